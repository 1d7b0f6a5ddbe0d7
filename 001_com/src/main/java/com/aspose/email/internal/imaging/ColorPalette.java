package com.aspose.email.internal.imaging;

public class ColorPalette
{
	// GENERATED-MEMBERS
	public ColorPalette(int[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
