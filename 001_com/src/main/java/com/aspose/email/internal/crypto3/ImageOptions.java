package com.aspose.email.internal.crypto3;

public class ImageOptions
{
	// GENERATED-MEMBERS
	public boolean getEntries()
	{
		throw new UnsupportedOperationException();
	}

}
