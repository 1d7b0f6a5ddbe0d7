package com.aspose.email.internal.types;

/**
 * The size in bytes of the values of each type code (see {@link TypeCasts}); 0 where the size varies.
 */
public final class TypeSizes
{
	private static final int[] SIZES = { 0, 0, 0, 1, 2, 1, 1, 2, 2, 4, 4, 8, 8, 4, 8, 16, 8, 0, 0 };

	private TypeSizes()
	{
	}

	public static int[] getSizes()
	{
		return SIZES.clone();
	}
}
