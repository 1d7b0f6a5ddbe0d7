/*
 * Several names share one target: is and isInstance call isInstance, as and asType call as, and
 * castTo, unbox and cast call cast; box returns its argument unchanged.
 */
package com.aspose.email.internal.runtime;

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

	public static boolean isInstance(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static <T> T asType(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	public static <T> T castTo(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static <T> T unbox(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static <T> T cast(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	/**
	 * The long and its type code go to valueOf, whose result a Java cast narrows to int.
	 */
	public static int castWithDefault(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * The type code plays no part: the double is truncated toward zero, so 2.9 gives 2, -2.9 gives
	 * -2 and NaN gives 0.
	 */
	public static int castWithDefault(double value, int typeCode)
	{
		return (int) value;
	}

	/**
	 * The boxed value and type code go to valueOf, narrowed to int as for the long overload.
	 */
	public static int castWithDefault(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}
}
