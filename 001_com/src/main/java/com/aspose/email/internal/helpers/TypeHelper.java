/*
 * One type test, which forwards the value and class to the shared type casts' isInstance.
 */
package com.aspose.email.internal.helpers;

import com.aspose.email.internal.types.TypeCasts;

/**
 * Type tests.
 */
public final class TypeHelper
{
	private TypeHelper()
	{
	}

	public static boolean isInstanceOf(Object value, Class<?> type)
	{
		return TypeCasts.isInstance(value, type);
	}
}
