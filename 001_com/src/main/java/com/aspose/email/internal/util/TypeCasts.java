/*
 * Static aliases that forward to com.aspose.email.internal.types.TypeCasts under the several names
 * callers use: the cast, unbox and castArray names all reach its cast; asType, as, castOrNull and
 * safeCast reach its as; isInstanceOf, isType, isInstance and is reach its isInstance; createArray
 * and newArray reach newArray; toType and typeOf reach typeOf. The int conversions taking a long
 * or an Object narrow what TypeCasts.valueOf returns with an int cast. toObject, box and coalesce
 * are done here without TypeCasts.
 */
package com.aspose.email.internal.util;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class TypeCasts
{
	private TypeCasts()
	{
	}

	public static <T> T cast(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static <T> T asType(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	/**
	 * The type code goes to TypeCasts.valueOf, and the int cast then narrows whatever value it
	 * returns.
	 */
	public static int castTo(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * The type code is not consulted here: Java's narrowing cast drops the fraction toward zero,
	 * so 3.9 gives 3 and -3.9 gives -3; NaN gives 0, and values past the int range give
	 * Integer.MAX_VALUE or Integer.MIN_VALUE.
	 */
	public static int castTo(double value, int typeCode)
	{
		return (int) value;
	}

	public static int castTo(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static boolean isInstanceOf(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static <T> T[] createArray(Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.newArray(type);
	}

	public static boolean isType(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static <T> T as(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	/**
	 * Returns the argument itself; any boxing of a primitive has already been done by Java at the
	 * call.
	 */
	public static Object toObject(Object value)
	{
		return value;
	}

	public static Object box(Object value)
	{
		return value;
	}

	/**
	 * Returns otherwise only when value is null; when both are null the result is null.
	 */
	public static <T> T coalesce(T value, T otherwise)
	{
		return value != null ? value : otherwise;
	}

	public static com.aspose.email.internal.arrays.ReadRequest toType(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}

	public static <T> T[] newArray(Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.newArray(type);
	}

	public static com.aspose.email.internal.arrays.ReadRequest typeOf(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}

	public static boolean isInstance(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static <T> T castOrNull(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	public static <T> T unbox(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static int castToInt(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * Same narrowing as castTo(double, int): the type code is not consulted and the fraction is
	 * dropped toward zero.
	 */
	public static int castToInt(double value, int typeCode)
	{
		return (int) value;
	}

	public static int castToInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static <T> T castArray(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static <T> T safeCast(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	public static boolean is(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}
}
