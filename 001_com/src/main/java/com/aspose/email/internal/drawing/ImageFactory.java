package com.aspose.email.internal.drawing;

import java.awt.image.BufferedImage;

/** A new image of the given size in the image type a pixel format code stands for. */
public class ImageFactory
{
	/**
	 * Width and height must both be above zero, since BufferedImage refuses a size of zero or
	 * less.
	 */
	public static BufferedImage create(int width, int height, int formatCode)
	{
		return new BufferedImage(width, height, com.aspose.email.internal.imaging2.AbstractImage.fromFormatCode(formatCode));
	}
}
