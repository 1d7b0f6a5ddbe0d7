/*
 * A translucent sRGB component colour model with a non-premultiplied alpha, holding unsigned
 * 16-bit samples.
 */
package com.aspose.email.internal.image;

import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;

/** 16 bits a sample, 4 interleaved samples (R, G, B, A). */
public class RgbaColorModel extends ComponentColorModel
{
	/**
	 * Sample positions within an interleaved pixel: red 0, green 1, blue 2, alpha 3.
	 */
	public static final int[] BAND_OFFSETS = {0,1,2,3};

	public RgbaColorModel()
	{
		super(ColorSpace.getInstance(ColorSpace.CS_sRGB), true, false, Transparency.TRANSLUCENT, DataBuffer.TYPE_USHORT);
	}
}
