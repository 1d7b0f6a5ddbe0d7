package com.aspose.email.internal.common;

/**
 * Equality (by equals, null equals only null) and identity of objects.
 */
public final class ObjectComparer
{
	private ObjectComparer()
	{
	}

	public static boolean areEqual(Object a, Object b)
	{
		// a == b covers two nulls; a null a with a non-null b is false.
		return a == b || (a != null && a.equals(b));
	}

	public static boolean referenceEquals(Object a, Object b)
	{
		return a == b;
	}
}
