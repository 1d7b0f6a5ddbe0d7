package com.aspose.email.internal.image;

import com.aspose.email.internal.colorspace.DefaultColorSpace;

import java.awt.Transparency;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;

/** 16 bits a sample, four interleaved CMYK samples (plain CMYK formulas). */
public class CmykColorModel extends ComponentColorModel
{
	public CmykColorModel()
	{
		// Opaque and without alpha, with unsigned 16-bit samples in the library's default colour
		// space.
		super(new DefaultColorSpace(), false, false, Transparency.OPAQUE, DataBuffer.TYPE_USHORT);
	}
}
