/*
 * Names the TIFF photometric interpretation values as int constants and registers each value with
 * its display name in the shared Enum registry when the class initializes.
 */
package com.aspose.email.internal.blocktypes;

/** TIFF photometric interpretations (the values of the photometric tag). */
public final class PhotometricType extends com.aspose.email.system.Enum
{
	public static final int WHITE_IS_ZERO = 0;
	public static final int BLACK_IS_ZERO = 1;
	public static final int RGB = 2;
	public static final int PALETTE = 3;
	public static final int TRANSPARENCY_MASK = 4;
	public static final int SEPARATED = 5;
	public static final int YCBCR = 6;
	/**
	 * Value 7 has no constant and no name here, so CIELAB is 8.
	 */
	public static final int CIELAB = 8;

	private PhotometricType()
	{
	}

	/**
	 * Reading a compile-time constant such as RGB does not initialize the class, so that alone
	 * never runs this block.
	 */
	static
	{
		com.aspose.email.system.Enum.register(new com.aspose.email.system.Enum$SimpleEnum(PhotometricType.class, Integer.class)
		{
			{
				addConstant("WhiteIsZero", 0L);
				addConstant("BlackIsZero", 1L);
				addConstant("Rgb", 2L);
				addConstant("Palette", 3L);
				addConstant("TransparencyMask", 4L);
				addConstant("Separated", 5L);
				addConstant("YCbCr", 6L);
				addConstant("CieLab", 8L);
			}
		});
	}
}
