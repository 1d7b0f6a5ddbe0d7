package com.aspose.email.internal.imageio;

import com.aspose.email.internal.drawing.Size;
import com.aspose.email.internal.imaging.ImageDataLoader;
import com.aspose.email.internal.imaging3.Rectangle;

/** Loads the pixels of a four-channel (CMYK / BGRA) image through the image's own loader, for an image of the given size. */
public class FourChannelDataLoader extends ImageDataLoader
{
	private final ImageDataLoader inner;
	private final Size size;

	public FourChannelDataLoader(ImageDataLoader inner, Size size)
	{
		this.inner = inner;
		this.size = size;
	}

	public Size getSize()
	{
		return size;
	}

	@Override
	public int[] loadArgbPixels(Rectangle area)
	{
		// Without an inner loader the result is null, not an empty array.
		return inner == null ? null : inner.loadArgbPixels(area);
	}
}
