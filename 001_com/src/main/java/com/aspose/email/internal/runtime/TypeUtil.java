/*
 * Hands class-to-type lookups and casts straight to TypeCasts in the types package, adding no
 * checks of its own.
 */
package com.aspose.email.internal.runtime;

/**
 * Type objects of classes.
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

	public static <T> T cast(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}
}
