package com.aspose.email.internal.palette;

public class IndexedPalette
{
	// GENERATED-MEMBERS
	public <R> R getHeader()
	{
		throw new UnsupportedOperationException();
	}

}
