package com.aspose.email.internal.colorspace;

import java.awt.color.ColorSpace;

/** A CMYK colour space; subclasses convert to and from RGB. Conversions to CIE XYZ go through sRGB. */
public abstract class CustomColorSpace extends ColorSpace
{
	private static final ColorSpace SRGB = ColorSpace.getInstance(ColorSpace.CS_sRGB);

	protected CustomColorSpace()
	{
		// Four components: every subclass converts CMYK.
		super(ColorSpace.TYPE_CMYK, 4);
	}

	@Override
	public float[] toCIEXYZ(float[] colorvalue)
	{
		// The XYZ conversions pass through sRGB, using the subclass's own RGB mapping.
		return SRGB.toCIEXYZ(toRGB(colorvalue));
	}

	@Override
	public float[] fromCIEXYZ(float[] colorvalue)
	{
		return fromRGB(SRGB.fromCIEXYZ(colorvalue));
	}

	/** The plain CMYK formulas. */
	protected static float[] cmykToRgb(float[] cmyk)
	{
		// k holds 1 - K; e.g. C = 0.2, K = 0.5 gives R = 0.8 * 0.5 = 0.4.
		float k = 1 - cmyk[3];
		return new float[] { (1 - cmyk[0]) * k, (1 - cmyk[1]) * k, (1 - cmyk[2]) * k };
	}

	protected static float[] rgbToCmyk(float[] rgb)
	{
		float k = 1 - Math.max(rgb[0], Math.max(rgb[1], rgb[2]));
		// Pure black (largest RGB 0) would divide by zero below, so it maps straight to K = 1.
		if (k >= 1)
		{
			return new float[] { 0, 0, 0, 1 };
		}
		return new float[] { (1 - rgb[0] - k) / (1 - k), (1 - rgb[1] - k) / (1 - k), (1 - rgb[2] - k) / (1 - k), k };
	}
}
