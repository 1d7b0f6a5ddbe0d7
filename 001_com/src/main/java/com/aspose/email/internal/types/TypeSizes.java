package com.aspose.email.internal.types;

/**
 * The size in bytes of one value of each TIFF field type (1 BYTE ... 12 DOUBLE), as BinaryReader writes them.
 */
public final class TypeSizes
{
	/**
	 * Indexed by field type code, so slot 0 stays an unused zero.
	 */
	private static final int[] SIZES = { 0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8 };

	private TypeSizes()
	{
	}

	public static int[] getSizes()
	{
		return SIZES.clone();
	}
}
