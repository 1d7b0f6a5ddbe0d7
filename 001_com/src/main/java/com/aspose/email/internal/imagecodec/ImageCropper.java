package com.aspose.email.internal.imagecodec;

import java.awt.image.BufferedImage;

/** Cuts a region out of an image into a new image of the same type (the region is clipped to the image). */
public class ImageCropper
{
	public static BufferedImage crop(BufferedImage image, int x, int y, int width, int height)
	{
		int x0 = Math.max(0, x);
		int y0 = Math.max(0, y);
		// A negative x shrinks the width by the part left of the image: x = -3 and width 10 give
		// x0 = 0 and w at most 7.
		int w = Math.min(image.getWidth() - x0, width - (x0 - x));
		int h = Math.min(image.getHeight() - y0, height - (y0 - y));
		// A region wholly outside the image is rejected.
		if (w <= 0 || h <= 0)
		{
			throw new IllegalArgumentException();
		}
		BufferedImage sub = image.getSubimage(x0, y0, w, h);
		// Copies the pixels so the result shares no raster with the source.
		return new BufferedImage(image.getColorModel(), sub.copyData(sub.getRaster().createCompatibleWritableRaster(w, h)),
				image.isAlphaPremultiplied(), null);
	}
}
