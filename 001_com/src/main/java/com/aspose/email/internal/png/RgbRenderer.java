package com.aspose.email.internal.png;

import com.aspose.email.internal.pngdecoding.PngDecoder;

import java.awt.image.BufferedImage;

/** Renders a RGB PNG image into the destination image. */
public class RgbRenderer extends PngRenderer
{
	public RgbRenderer(PngDecoder decoder, BufferedImage target)
	{
		super(decoder, target);
	}
}
