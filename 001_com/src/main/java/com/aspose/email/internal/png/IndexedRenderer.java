package com.aspose.email.internal.png;

import com.aspose.email.internal.pngdecoding.PngDecoder;

import java.awt.image.BufferedImage;

/** Renders a indexed (palette) PNG image into the destination image. */
public class IndexedRenderer extends PngRenderer
{
	public IndexedRenderer(PngDecoder decoder, BufferedImage target)
	{
		// All the work is in PngRenderer.render.
		super(decoder, target);
	}
}
