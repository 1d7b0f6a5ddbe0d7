package com.aspose.email.internal.imageio;

import java.awt.color.ColorSpace;

/** The CMYK colour space registered for the JPEG reader's CMYK image types: none here (CMYK JPEGs are decoded to RGB). */
public class ColorSpaceProvider
{
	public static ColorSpace getColorSpace()
	{
		// Always null, so callers get no CMYK colour space.
		return null;
	}
}
