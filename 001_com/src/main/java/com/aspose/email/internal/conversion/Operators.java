/*
 * Numeric narrowing, casts and type tests under the names callers use. In each numeric method, the
 * long and Object overloads pass the value and type code to types.TypeCasts.valueOf, and the
 * double overloads ignore the type code and use a plain Java cast. as is worked out here; castTo
 * and isInstanceOf go to types.TypeCasts.
 */
package com.aspose.email.internal.conversion;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class Operators
{
	private Operators()
	{
	}

	/** The value as the type, or null when it is not one (the C# "as" operator). */
	public static <T> T as(Object value, Class<T> type)
	{
		// Class.isInstance is false for null and for primitive classes, so those give null instead
		// of throwing; as("x", Integer.class) is null.
		return type.isInstance(value) ? type.cast(value) : null;
	}

	/**
	 * Returns valueOf's result with no narrowing here, as castToInt64 does.
	 */
	public static long castToUInt32(long value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long castToUInt32(double value, int typeCode)
	{
		// Truncates toward zero and saturates at the long range, with NaN giving 0, so 4.5e9 gives
		// 4500000000.
		return (long) value;
	}

	public static long castToUInt32(Object value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long castToInt64(long value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long castToInt64(double value, int typeCode)
	{
		return (long) value;
	}

	public static long castToInt64(Object value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * Returns the same reference; no wrapper is made.
	 */
	public static Object boxing(Object value)
	{
		return value;
	}

	public static boolean isInstanceOf(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static int castToInt32(long value, int typeCode)
	{
		// The int cast keeps the low 32 bits of valueOf's result, so 4294967301 would give 5.
		// castInt, unboxToInt and convert do the same.
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int castToInt32(double value, int typeCode)
	{
		// Truncates toward zero and saturates at the int range, with NaN giving 0: 3.9 gives 3,
		// -3.9 gives -3 and 1e10 gives 2147483647.
		return (int) value;
	}

	public static int castToInt32(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int castInt(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int castInt(double value, int typeCode)
	{
		return (int) value;
	}

	public static int castInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int unboxToInt(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int unboxToInt(double value, int typeCode)
	{
		return (int) value;
	}

	public static int unboxToInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static <T> T castTo(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static int convert(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int convert(double value, int typeCode)
	{
		return (int) value;
	}

	public static int convert(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}
}
