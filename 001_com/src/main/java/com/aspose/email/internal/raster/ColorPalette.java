package com.aspose.email.internal.raster;

public class ColorPalette
{
	// GENERATED-MEMBERS
	public <R> R getEntriesCount()
	{
		throw new UnsupportedOperationException();
	}

}
