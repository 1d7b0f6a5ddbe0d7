/*
 * Gives this package's callers type tests, casts, boxing and numeric conversions by type code,
 * mostly by forwarding to the shared TypeCasts in the types package. Overloads that take a long or
 * an Object first read the value through valueOf with the type code. Overloads that take a double
 * ignore the type code and use a plain Java cast. Several names (toInt, narrowToInt, checkedInt,
 * checkedLong, checkedShort, checkedCount) share one body per argument type.
 */
package com.aspose.email.internal.helpers;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class TypeCasts
{
	private TypeCasts()
	{
	}

	public static com.aspose.email.internal.arrays.ReadRequest typeOf(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}

	/**
	 * A long is turned into a double by the shared code, using the type code.
	 */
	public static double toDouble(long value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.toDouble(value, typeCode);
	}

	/**
	 * A double is already a double, so it comes back as given and the type code is not used.
	 */
	public static double toDouble(double value, int typeCode)
	{
		return value;
	}

	public static double toDouble(Object value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.toDouble(com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode), typeCode);
	}

	public static long toLong(long value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * The Java cast truncates toward zero and saturates at the long range: 2.9 gives 2 and NaN
	 * gives 0.
	 */
	public static long toLong(double value, int typeCode)
	{
		return (long) value;
	}

	public static long toLong(Object value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static Object cast(Object value)
	{
		return value;
	}

	/**
	 * Casting the 64-bit result to int keeps only its low 32 bits, so 0x100000001L becomes 1.
	 */
	public static int narrowToInt(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int narrowToInt(double value, int typeCode)
	{
		// Truncates toward zero and saturates at the int range: 1e10 gives Integer.MAX_VALUE and
		// -3.7 gives -3.
		return (int) value;
	}

	public static int narrowToInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * Same body as narrowToInt(long, int): the value from valueOf, cut to its low 32 bits.
	 */
	public static int checkedInt(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int checkedInt(double value, int typeCode)
	{
		return (int) value;
	}

	public static int checkedInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * Returns an int, like the other checked overloads, built from the value through valueOf and
	 * an int cast.
	 */
	public static int checkedLong(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int checkedLong(double value, int typeCode)
	{
		return (int) value;
	}

	public static int checkedLong(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int checkedShort(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int checkedShort(double value, int typeCode)
	{
		return (int) value;
	}

	public static int checkedShort(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int checkedCount(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int checkedCount(double value, int typeCode)
	{
		return (int) value;
	}

	public static int checkedCount(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static <T> T asType(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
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

	public static long narrowToLong(long value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long narrowToLong(double value, int typeCode)
	{
		return (long) value;
	}

	public static long narrowToLong(Object value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * Gives value unless it is null, in which case otherwise, which may itself be null.
	 */
	public static <T> T coalesce(T value, T otherwise)
	{
		return value != null ? value : otherwise;
	}

	public static Object box(Object value)
	{
		return value;
	}

	/**
	 * castTo and unboxTo both forward to the shared cast with the same arguments.
	 */
	public static <T> T castTo(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static <T> T unboxTo(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}
}
