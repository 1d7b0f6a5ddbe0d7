/*
 * Forwards casts, type tests and conversions under several names each. The methods box, toObject
 * and unwrap return their argument untouched.
 */
package com.aspose.email.internal.lang;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class TypeCasts
{
	private TypeCasts()
	{
	}

	public static Object toObject(Object value)
	{
		return value;
	}

	/**
	 * castAs, as and tryCast all call the same as method, so they behave alike.
	 */
	public static <T> T castAs(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	public static <T> T as(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	/**
	 * The long and Object overloads convert through valueOf with the given type code, then cast
	 * the result to int.
	 */
	public static int convertToInt(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * The double overloads ignore typeCode and truncate toward zero, so 2.9 gives 2 and -2.9 gives
	 * -2. NaN gives 0, and values beyond the int range clamp to Integer.MIN_VALUE or
	 * Integer.MAX_VALUE.
	 */
	public static int convertToInt(double value, int typeCode)
	{
		return (int) value;
	}

	public static int convertToInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * These run the same three conversions as convertToInt; nothing here narrows to the byte
	 * range.
	 */
	public static int convertByteToInt(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int convertByteToInt(double value, int typeCode)
	{
		return (int) value;
	}

	public static int convertByteToInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static Object box(Object value)
	{
		return value;
	}

	public static boolean is(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static Object unwrap(Object value)
	{
		return value;
	}

	public static com.aspose.email.internal.arrays.ReadRequest typeOf(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}

	public static boolean isInstance(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	/**
	 * castTo and cast both call the shared cast, just as isInstance, is and isInstanceOf all call
	 * the shared isInstance.
	 */
	public static <T> T castTo(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static <T> T cast(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static <T> T tryCast(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	/**
	 * String.valueOf turns null into the text "null" instead of throwing.
	 */
	public static String toText(Object value)
	{
		return String.valueOf(value);
	}

	public static boolean isInstanceOf(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static String enumName(Object value)
	{
		return com.aspose.email.internal.types.TypeCasts.enumToString(value);
	}
}
