package com.aspose.email.internal.arrays;

/**
 * Array copy and equality.
 */
public final class ArrayUtil
{
	private ArrayUtil()
	{
	}

	public static void copy(Object src, int srcIndex, Object dst, int dstIndex, int length)
	{
		com.aspose.email.system.Array.copy(src, srcIndex, dst, dstIndex, length);
	}

	/** Equal arrays: same length and equal elements (either may be null). */
	public static boolean areEqual(Object a, Object b)
	{
		if (a == b)
			return true;
		if (a == null || b == null)
			return false;
		// deepEquals compares element by element and descends into nested arrays.
		if (a.getClass().isArray() && b.getClass().isArray())
			return java.util.Objects.deepEquals(a, b);
		// Reached when one side is not an array; an array's own equals is identity.
		return a.equals(b);
	}
}
