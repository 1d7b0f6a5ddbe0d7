package com.aspose.email.internal.helpers;

/**
 * Equality of objects: by equals, null equals only null.
 */
public final class ObjectHelper
{
	private ObjectHelper()
	{
	}

	public static boolean areEqual(Object a, Object b)
	{
		// Same reference short-circuits, so two nulls are equal; otherwise a.equals decides.
		return a == b || (a != null && a.equals(b));
	}
}
