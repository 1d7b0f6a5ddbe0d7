package com.aspose.email.internal.image;

public class RgbaColorModel
{
	// GENERATED-MEMBERS
	public static Object BAND_OFFSETS;

}
