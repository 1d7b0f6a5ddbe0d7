/*
 * Converts CMYK to and from sRGB through ICC colour spaces built from the given profiles, and
 * falls back to CustomColorSpace's formulas when no CMYK profile is usable. toRGB takes colours
 * through the target RGB space before it returns sRGB values, while fromRGB goes straight from
 * sRGB to CMYK.
 */
package com.aspose.email.internal.colorspace;

import com.aspose.email.internal.colormanagement.ColorProfile;

import java.awt.color.ColorSpace;
import java.awt.color.ICC_ColorSpace;

/** CMYK converted through the image's ICC profiles (the CMYK profile, and the RGB one the result is taken into); plain formulas where absent. */
public class ProfileColorSpace extends CustomColorSpace
{
	private final ColorSpace cmyk;
	private final ColorSpace rgb;

	public ProfileColorSpace(ColorProfile cmykProfile, ColorProfile rgbProfile)
	{
		// A null wrapper, or a wrapper with no profile, leaves cmyk null, and that sends both
		// conversions to the plain formulas.
		cmyk = cmykProfile == null || cmykProfile.getProfile() == null ? null : new ICC_ColorSpace(cmykProfile.getProfile());
		rgb = rgbProfile == null || rgbProfile.getProfile() == null ? ColorSpace.getInstance(ColorSpace.CS_sRGB) : new ICC_ColorSpace(rgbProfile.getProfile());
	}

	@Override
	public float[] toRGB(float[] colorvalue)
	{
		if (cmyk == null)
		{
			return cmykToRgb(colorvalue);
		}
		// CMYK goes to CIE XYZ and into the target RGB space, then back through XYZ into sRGB, so
		// this branch returns sRGB components.
		float[] target = rgb.fromCIEXYZ(cmyk.toCIEXYZ(colorvalue));
		return ColorSpace.getInstance(ColorSpace.CS_sRGB).fromCIEXYZ(rgb.toCIEXYZ(target));
	}

	@Override
	public float[] fromRGB(float[] rgbvalue)
	{
		if (cmyk == null)
		{
			return rgbToCmyk(rgbvalue);
		}
		return cmyk.fromCIEXYZ(ColorSpace.getInstance(ColorSpace.CS_sRGB).toCIEXYZ(rgbvalue));
	}
}
