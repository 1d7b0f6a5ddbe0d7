package com.aspose.email.internal.imaging;

import java.awt.Color;

/** Colours from their components and as 32-bit ARGB values. */
public class ColorHelper
{
	/** An opaque colour of the given red, green and blue (0 to 255). */
	public static Color fromRgb(int red, int green, int blue)
	{
		// A component outside 0 to 255 throws IllegalArgumentException.
		return new Color(red, green, blue);
	}

	public static int toArgb(Color color)
	{
		// Alpha is 255 for colours made by fromRgb.
		return color.getRGB();
	}
}
