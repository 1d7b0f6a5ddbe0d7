package com.aspose.email.internal.interop;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class TypeCasts
{
	private TypeCasts()
	{
	}

	public static boolean isInstance(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static int convertToInt(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int convertToInt(double value, int typeCode)
	{
		// A plain cast that ignores typeCode. It truncates toward zero, NaN gives 0, and values
		// out of range clamp to the int limits.
		return (int) value;
	}

	public static int convertToInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static <T> T castTo(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static Object box(Object value)
	{
		// Returns its argument as is.
		return value;
	}
}
