package com.aspose.email.internal.png;

import com.aspose.email.internal.pngdecoding.PngDecoder;

import java.awt.image.BufferedImage;

/** Renders a RGB with alpha PNG image into the destination image. */
public class RgbaRenderer extends PngRenderer
{
	public RgbaRenderer(PngDecoder decoder, BufferedImage target)
	{
		super(decoder, target);
	}
}
