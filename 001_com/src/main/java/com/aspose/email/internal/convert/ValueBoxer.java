package com.aspose.email.internal.convert;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class ValueBoxer
{
	private ValueBoxer()
	{
	}

	/**
	 * Returns the same reference; nothing is wrapped or copied.
	 */
	public static Object box(Object value)
	{
		return value;
	}
}
