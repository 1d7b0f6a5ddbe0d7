package com.aspose.email.internal.image;

public class RgbColorModel
{
	// GENERATED-MEMBERS
	public static Object BAND_OFFSETS;

}
