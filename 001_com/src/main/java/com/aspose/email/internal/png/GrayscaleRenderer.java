package com.aspose.email.internal.png;

import com.aspose.email.internal.pngdecoding.PngDecoder;

import java.awt.image.BufferedImage;

/** Renders a gray PNG image into the destination image. */
public class GrayscaleRenderer extends PngRenderer
{
	public GrayscaleRenderer(PngDecoder decoder, BufferedImage target)
	{
		// All the work is in PngRenderer.render.
		super(decoder, target);
	}
}
