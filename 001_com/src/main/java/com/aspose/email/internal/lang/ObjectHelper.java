/*
 * Compares objects by value or by reference, and gets a value's type descriptor from the types
 * package.
 */
package com.aspose.email.internal.lang;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.types.TypeCasts;

/**
 * Equality, identity and type objects of objects.
 */
public final class ObjectHelper
{
	private ObjectHelper()
	{
	}

	public static boolean areEqual(Object a, Object b)
	{
		// Two nulls count as equal, and a null first argument never reaches equals.
		return a == b || (a != null && a.equals(b));
	}

	public static boolean referenceEquals(Object a, Object b)
	{
		return a == b;
	}

	public static ReadRequest getType(Object value)
	{
		return TypeCasts.typeOfValue(value);
	}
}
