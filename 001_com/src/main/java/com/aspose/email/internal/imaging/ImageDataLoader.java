package com.aspose.email.internal.imaging;

import com.aspose.email.internal.imaging3.Rectangle;

/** Loads an image's pixels (32-bit ARGB) of an area on demand. */
public abstract class ImageDataLoader
{
	public abstract int[] loadArgbPixels(Rectangle area);
}
