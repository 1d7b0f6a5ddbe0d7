package com.aspose.email.internal.raster;

/** Takes the 32-bit ARGB pixels of an area, row by row. */
public abstract class PixelLoader
{
	/**
	 * area says where the pixels belong; pixels holds one ARGB int each.
	 */
	public abstract void process(java.awt.Rectangle area, int[] pixels);
}
