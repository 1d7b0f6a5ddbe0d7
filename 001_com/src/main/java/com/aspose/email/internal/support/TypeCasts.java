package com.aspose.email.internal.support;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class TypeCasts
{
	private TypeCasts()
	{
	}

	/**
	 * Returns the argument unchanged; any boxing is done by Java at the call.
	 */
	public static Object box(Object value)
	{
		return value;
	}

	public static char castToChar(long value, int typeCode)
	{
		return (char) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * The type code is not used. The fraction is dropped, e.g. 65.9 gives 'A', and NaN gives '\0'.
	 */
	public static char castToChar(double value, int typeCode)
	{
		return (char) value;
	}

	public static char castToChar(Object value, int typeCode)
	{
		return (char) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}
}
