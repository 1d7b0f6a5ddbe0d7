package com.aspose.email.internal.imaging;

public class Palette
{
	// GENERATED-MEMBERS
	public boolean getEntryCount()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getEntries()
	{
		throw new UnsupportedOperationException();
	}

}
