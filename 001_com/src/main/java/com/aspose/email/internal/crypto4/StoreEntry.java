package com.aspose.email.internal.crypto4;

public class StoreEntry
{
	// GENERATED-MEMBERS
	public boolean getKeyBlob()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getRawData()
	{
		throw new UnsupportedOperationException();
	}

	public boolean matches(com.aspose.email.internal.crypto4.StoreEntry a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean getKeyHandle()
	{
		throw new UnsupportedOperationException();
	}

}
