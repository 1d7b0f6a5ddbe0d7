package com.aspose.email.internal.crypto4;

public class StoreEntryCollection
{
	// GENERATED-MEMBERS
	public void clear()
	{
		throw new UnsupportedOperationException();
	}

	public boolean size()
	{
		throw new UnsupportedOperationException();
	}

	public void addEntry(com.aspose.email.internal.crypto4.StoreEntry a0)
	{
		throw new UnsupportedOperationException();
	}

	public void removeEntry(com.aspose.email.internal.crypto4.StoreEntry a0)
	{
		throw new UnsupportedOperationException();
	}

}
