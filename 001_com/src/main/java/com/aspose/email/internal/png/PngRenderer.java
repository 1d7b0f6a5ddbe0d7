/*
 * Copies the decoder's pixels into the target image, limited to the area the two images share.
 * When both rasters agree on band count, transfer type, colour model class and pixel size, the raw
 * samples are copied in one step. Otherwise each pixel is converted through ARGB, which is slower.
 * Subclasses only supply the constructor.
 */
package com.aspose.email.internal.png;

import com.aspose.email.internal.pngdecoding.PngDecoder;

import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;

/** Puts the decoded PNG pixels into the destination image: the samples where the layouts agree, else colour by colour. */
public abstract class PngRenderer
{
	protected final PngDecoder decoder;
	protected final BufferedImage target;

	protected PngRenderer(PngDecoder decoder, BufferedImage target)
	{
		this.decoder = decoder;
		this.target = target;
	}

	public void render()
	{
		BufferedImage source = decoder.getImage();
		// Only the overlap is copied: a 100x50 source into an 80x60 target copies 80x50.
		int width = Math.min(source.getWidth(), target.getWidth());
		int height = Math.min(source.getHeight(), target.getHeight());
		WritableRaster from = source.getRaster();
		WritableRaster to = target.getRaster();
		if (from.getNumBands() == to.getNumBands() && from.getTransferType() == to.getTransferType()
				&& source.getColorModel().getClass() == target.getColorModel().getClass()
				&& source.getColorModel().getPixelSize() == target.getColorModel().getPixelSize())
		{
			to.setRect(from.createChild(0, 0, width, height, 0, 0, null));
			return;
		}
		for (int y = 0; y < height; y++)
		{
			for (int x = 0; x < width; x++)
			{
				target.setRGB(x, y, source.getRGB(x, y));
			}
		}
	}
}
