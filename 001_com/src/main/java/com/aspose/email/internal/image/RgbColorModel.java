/*
 * An opaque sRGB component colour model, without alpha, that holds unsigned 16-bit samples.
 */
package com.aspose.email.internal.image;

import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;

/** 16 bits a sample, 3 interleaved samples (R, G, B). */
public class RgbColorModel extends ComponentColorModel
{
	/**
	 * Sample positions within an interleaved pixel: red 0, green 1, blue 2.
	 */
	public static final int[] BAND_OFFSETS = {0,1,2};

	public RgbColorModel()
	{
		super(ColorSpace.getInstance(ColorSpace.CS_sRGB), false, false, Transparency.OPAQUE, DataBuffer.TYPE_USHORT);
	}
}
