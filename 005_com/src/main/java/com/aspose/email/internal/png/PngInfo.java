package com.aspose.email.internal.png;

import java.awt.image.BufferedImage;

/** A decoded PNG image that states its colours (it has a gamma or chromaticity chunk). */
public class PngInfo extends PngImage
{
	/**
	 * Adds nothing to PngImage, so only its type marks the stated colours.
	 */
	public PngInfo(BufferedImage image)
	{
		super(image);
	}
}
