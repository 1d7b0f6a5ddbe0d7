package com.aspose.email.internal.colorspace;

/** CMYK without a profile: the plain CMYK formulas. */
public class DefaultColorSpace extends CustomColorSpace
{
	@Override
	public float[] toRGB(float[] colorvalue)
	{
		// Ignores any colour profile; the result depends only on the four values.
		return cmykToRgb(colorvalue);
	}

	@Override
	public float[] fromRGB(float[] rgbvalue)
	{
		return rgbToCmyk(rgbvalue);
	}
}
