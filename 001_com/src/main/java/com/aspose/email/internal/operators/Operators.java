package com.aspose.email.internal.operators;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class Operators
{
	private Operators()
	{
	}

	public static Object box(Object value)
	{
		return value;
	}

	public static boolean isInstanceOf(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static int convert(long value, int typeCode)
	{
		// Read as its type code's value, then narrowed to int, which drops the high 32 bits.
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int convert(double value, int typeCode)
	{
		// Java's double-to-int rules: truncates toward zero, NaN gives 0, and out-of-range values
		// give Integer.MIN_VALUE or MAX_VALUE.
		return (int) value;
	}

	public static int convert(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static boolean is(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static <T> T as(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	public static com.aspose.email.internal.arrays.ReadRequest typeOf(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}

	public static Object boxing(Object value)
	{
		return value;
	}

	// ---- a value read as the value type of its type code, then narrowed to the target type

	public static byte castToByte(Object value, int typeCode)
	{
		// Keeps the low 8 bits: 300 gives 44.
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/** Unsigned 16-bit result. */
	public static int castToUInt16(Object value, int typeCode)
	{
		// Keeps the low 16 bits: -1 gives 65535.
		return (int) (com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode) & 0xFFFFL);
	}

	public static int castToInt32(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/** Unsigned 32-bit result. */
	public static long castToUInt32(Object value, int typeCode)
	{
		// Returned as long so results above 2^31-1 stay positive: -1 gives 4294967295.
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode) & 0xFFFFFFFFL;
	}

	public static double castToDouble(Object value, int typeCode)
	{
		// Double and Float bypass the type-code path so fractions are kept, e.g. 2.5 stays 2.5.
		if (value instanceof Double || value instanceof Float)
			return ((Number) value).doubleValue();
		return com.aspose.email.internal.types.TypeCasts.doubleValueOf(com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode), typeCode);
	}
}
