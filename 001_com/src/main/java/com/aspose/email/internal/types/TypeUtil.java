/*
 * Static helpers that pass type lookups, instance tests and casts straight to TypeCasts, adding no
 * checks, conversion or caching of their own.
 */
package com.aspose.email.internal.types;

/**
 * Type objects, type tests and casts.
 */
public final class TypeUtil
{
	private TypeUtil()
	{
	}

	public static com.aspose.email.internal.arrays.ReadRequest typeOf(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}

	public static boolean isInstanceOf(Object value, Class<?> type)
	{
		return TypeCasts.isInstance(value, type);
	}

	/**
	 * The outcome for null or a mismatched value, whether null or an exception, is whatever
	 * TypeCasts.cast does.
	 */
	public static <T> T cast(Object value, Class<T> type)
	{
		return TypeCasts.cast(value, type);
	}
}
