/*
 * Calls with long or Object input go to valueOf in the types package's TypeCasts together with the
 * type code. For int results, the long it returns is narrowed with a plain cast. Calls with double
 * input ignore the type code and cast directly. In Java that truncates toward zero, turns NaN into
 * 0 and clamps out-of-range values to the int or long limits. toObject and box return the value
 * they are given.
 */
package com.aspose.email.internal.eh;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class TypeCasts
{
	/**
	 * The private constructor keeps the class from being instantiated; every member is static.
	 */
	private TypeCasts()
	{
	}

	public static com.aspose.email.internal.arrays.ReadRequest typeOf(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}

	public static Object toObject(Object value)
	{
		return value;
	}

	public static int castToInt(long value, int typeCode)
	{
		// The (int) cast keeps only the low 32 bits of the long, so if valueOf yields 4294967297
		// the result is 1.
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int castToInt(double value, int typeCode)
	{
		// The type code plays no part here. Example: 3.9 gives 3, -2.5 gives -2 and 1e20 gives
		// Integer.MAX_VALUE.
		return (int) value;
	}

	public static int castToInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static boolean isInstance(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static <T> T cast(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static long convertUnsigned(long value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long convertUnsigned(double value, int typeCode)
	{
		// Unlike the long overload, this ignores the type code. NaN gives 0, and values beyond the
		// long range give Long.MIN_VALUE or Long.MAX_VALUE.
		return (long) value;
	}

	public static long convertUnsigned(Object value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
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

	public static int unbox(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int unbox(double value, int typeCode)
	{
		return (int) value;
	}

	public static int unbox(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long toLong(long value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long toLong(double value, int typeCode)
	{
		return (long) value;
	}

	public static long toLong(Object value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int toInt(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int toInt(double value, int typeCode)
	{
		return (int) value;
	}

	public static int toInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static Object box(Object value)
	{
		return value;
	}

	public static <T> T castArray(Object value, Class<T> type)
	{
		// Uses the same cast call as cast; nothing here checks that the value is an array.
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static <T> T tryCast(Object value, Class<T> type)
	{
		// Goes through the as method of the types TypeCasts rather than cast, which is the only
		// difference from cast.
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}
}
