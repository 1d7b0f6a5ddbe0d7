package com.aspose.email.internal.util;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class Operators
{
	private Operators()
	{
	}

	public static <T> T as(Object value, Class<T> type)
	{
		// Null, or a value of another type, gives null; nothing is converted.
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}
}
