package com.aspose.email.internal.imagecodec;

public class ImagingCodec
{
	// GENERATED-MEMBERS
	public static Object bmpType;

	public static Object Strings;

	public static Object pngType;

	public static Object gifType;

	public static Object jpegType;

	public static Object tiffType;

	public static Object pcxType;

	public static Object tgaType;

	public static Object iconType;

}
