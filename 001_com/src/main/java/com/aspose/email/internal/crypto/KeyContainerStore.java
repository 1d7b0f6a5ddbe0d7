package com.aspose.email.internal.crypto;

public class KeyContainerStore
{
	// GENERATED-MEMBERS
	public KeyContainerStore(com.aspose.email.internal.cryptography.CspParameters a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R load()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getKeyValue()
	{
		throw new UnsupportedOperationException();
	}

	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	public void save()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getParameters()
	{
		throw new UnsupportedOperationException();
	}

}
