package com.aspose.email.internal.operators;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class TypeCasts
{
	private TypeCasts()
	{
	}

	public static char unboxing(long value, int typeCode)
	{
		return (char) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static char unboxing(double value, int typeCode)
	{
		// Java narrows through int: 65.9 becomes 65, i.e. 'A'.
		return (char) value;
	}

	public static char unboxing(Object value, int typeCode)
	{
		return (char) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static Object boxing(Object value)
	{
		return value;
	}

	public static char castToChar(long value, int typeCode)
	{
		return (char) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static char castToChar(double value, int typeCode)
	{
		return (char) value;
	}

	public static char castToChar(Object value, int typeCode)
	{
		return (char) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}
}
