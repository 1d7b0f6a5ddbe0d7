package com.aspose.email.internal.drawing;

import com.aspose.email.internal.colormanagement.ColorProfile;

import java.awt.color.ColorSpace;
import java.awt.color.ICC_Profile;

/** The profiles used where an image embeds none: sRGB for RGB; for CMYK none ships with the runtime, so the plain CMYK formulas apply. */
public class ColorProfiles
{
	/**
	 * Built once when the class loads and shared by all callers.
	 */
	private static final ColorProfile RGB = new ColorProfile(ICC_Profile.getInstance(ColorSpace.CS_sRGB));

	public static ColorProfile getDefaultCmykProfile()
	{
		// Null tells callers to apply the plain CMYK formulas.
		return null;
	}

	public static ColorProfile getDefaultRgbProfile()
	{
		return RGB;
	}
}
