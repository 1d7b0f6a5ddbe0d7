package com.aspose.email.internal.png;

import com.aspose.email.internal.pngdecoding.PngDecoder;

import java.awt.image.BufferedImage;

/** Renders a gray with alpha PNG image into the destination image. */
public class GrayAlphaRenderer extends PngRenderer
{
	public GrayAlphaRenderer(PngDecoder decoder, BufferedImage target)
	{
		// All the work is in PngRenderer.render.
		super(decoder, target);
	}
}
