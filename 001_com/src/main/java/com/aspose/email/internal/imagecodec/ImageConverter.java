package com.aspose.email.internal.imagecodec;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/** Converts an image (16-bit samples, CMYK, ...) to 8-bit sRGB, with alpha where the source has it. */
public class ImageConverter
{
	public static BufferedImage convert(BufferedImage image)
	{
		// Alpha is kept only where the source colour model has it.
		boolean alpha = image.getColorModel().hasAlpha();
		BufferedImage result = new BufferedImage(image.getWidth(), image.getHeight(),
				alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		Graphics2D g = result.createGraphics();
		try
		{
			// A null observer suffices because a BufferedImage is drawn at once.
			g.drawImage(image, 0, 0, null);
		}
		finally
		{
			g.dispose();
		}
		return result;
	}
}
