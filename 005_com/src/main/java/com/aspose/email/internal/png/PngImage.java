/*
 * Wraps a decoded BufferedImage; getColorSpace reads the colour space from its colour model on
 * each call.
 */
package com.aspose.email.internal.png;

import java.awt.image.BufferedImage;

/** A decoded PNG image. */
public class PngImage
{
	private final BufferedImage image;

	public PngImage(BufferedImage image)
	{
		this.image = image;
	}

	public java.awt.color.ColorSpace getColorSpace()
	{
		return image.getColorModel().getColorSpace();
	}
}
