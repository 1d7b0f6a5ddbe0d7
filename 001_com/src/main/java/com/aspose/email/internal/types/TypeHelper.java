/*
 * Static helpers that hand each call, arguments unchanged, to TypeCasts and return its result, so
 * type objects, instance tests and default values come from one place.
 */
package com.aspose.email.internal.types;

import com.aspose.email.internal.arrays.ReadRequest;

/**
 * Type objects, type tests and default values.
 */
public final class TypeHelper
{
	private TypeHelper()
	{
	}

	/**
	 * Adds no caching or checks of its own; the result is exactly what TypeCasts.typeOf gives for
	 * the class.
	 */
	public static ReadRequest toType(Class<?> type)
	{
		return TypeCasts.typeOf(type);
	}

	public static boolean isInstance(Object value, Class<?> type)
	{
		return TypeCasts.isInstance(value, type);
	}

	public static Object defaultValue(Class<?> type)
	{
		return TypeCasts.getDefaultValue(type);
	}
}
