/*
 * Gives each scheme an int constant and registers the same values, with display names, in the
 * shared Enum registry when the class loads.
 */
package com.aspose.email.internal.enums;

/** TIFF compression schemes (the values of the compression tag). */
public final class Compression extends com.aspose.email.system.Enum
{
	public static final int NONE = 1;
	public static final int CCITT_RLE = 2;
	public static final int CCITT_T4 = 3;
	public static final int CCITT_T6 = 4;
	public static final int LZW = 5;
	public static final int JPEG = 7;
	public static final int DEFLATE = 8;
	public static final int CCITT_RLE_W = 32771;
	public static final int PACKBITS = 32773;
	public static final int ADOBE_DEFLATE = 32946;

	/**
	 * Private, so the class is never instantiated.
	 */
	private Compression()
	{
	}

	static
	{
		// The registry gets its own long literals, so a changed int constant above must be changed
		// here too. The values are not contiguous: 6 is absent, and three sit above 32000.
		com.aspose.email.system.Enum.register(new com.aspose.email.system.Enum$SimpleEnum(Compression.class, Integer.class)
		{
			{
				addConstant("None", 1L);
				addConstant("CcittRle", 2L);
				addConstant("CcittT4", 3L);
				addConstant("CcittT6", 4L);
				addConstant("Lzw", 5L);
				addConstant("Jpeg", 7L);
				addConstant("Deflate", 8L);
				addConstant("CcittRleW", 32771L);
				addConstant("PackBits", 32773L);
				addConstant("AdobeDeflate", 32946L);
			}
		});
	}
}
