package com.aspose.email.internal.dithering;

import com.aspose.email.internal.imaging.Palette;

/**
 * How a codec's pixels are dithered when they are read: the palette colours they are reduced to (null for the default
 * palette of the bit depth), the mode (the ditherer type of {@link DitherBase#create}: 0 nearest colour, 1 error
 * diffusion) and the threshold, the bits per pixel the colours are reduced to (1, 4 or 8).
 */
public class DitherPalette
{
	private final Palette colors;
	private final int mode;
	private final int threshold;

	/**
	 * The values are kept as given; none is checked against the ranges listed above.
	 */
	public DitherPalette(Palette colors, int mode, int threshold)
	{
		this.colors = colors;
		this.mode = mode;
		this.threshold = threshold;
	}

	public Palette getColors()
	{
		return colors;
	}

	public int getMode()
	{
		return mode;
	}

	public int getThreshold()
	{
		return threshold;
	}
}
