package com.aspose.email.internal.graphics;

/** A colour palette made from 32-bit ARGB entries. */
public class ColorPalette extends com.aspose.email.internal.imaging.Palette
{
	public ColorPalette(int[] entries)
	{
		// The entries go to Palette as given.
		super(entries);
	}
}
