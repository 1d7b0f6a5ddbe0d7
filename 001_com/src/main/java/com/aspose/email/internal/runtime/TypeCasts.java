/*
 * Exposes the types package's TypeCasts under many aliases for registration, type tests, casts,
 * type lookup and numeric conversion. Reference casts split into two targets: cast and castArray
 * go to its cast, while tryCast, as, castAs and asType go to its as. Numeric conversions come in
 * long, double and Object overloads; the long and Object ones pass the type code to valueOf, while
 * the double ones apply a plain Java cast.
 */
package com.aspose.email.internal.runtime;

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
	 * Passes the factory on for this type; registerFactory makes the same call.
	 */
	public static void register(Class<?> type, Object factory)
	{
		com.aspose.email.internal.types.TypeCasts.register(type, factory);
	}

	/**
	 * isInstanceOf and isInstance both test membership through the same isInstance call.
	 */
	public static boolean isInstanceOf(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static boolean isInstance(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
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
	 * Returns the reference as given; asObject behaves the same.
	 */
	public static Object box(Object value)
	{
		return value;
	}

	/**
	 * typeOf, getType and toType all give the type descriptor from one typeOf call.
	 */
	public static com.aspose.email.internal.arrays.ReadRequest typeOf(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}

	/**
	 * The long and its type code go to valueOf and a Java cast narrows the result to int;
	 * unboxInt, unbox, unboxToInt, toInt, castToInt32, castToInt and cast do the same.
	 */
	public static int convert(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * The type code plays no part: the double is truncated toward zero, e.g. 7.9 gives 7 and -7.9
	 * gives -7; values past the int range clamp to its limits.
	 */
	public static int convert(double value, int typeCode)
	{
		return (int) value;
	}

	/**
	 * The Object overload hands the boxed value and code to valueOf, then narrows to int.
	 */
	public static int convert(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static void registerFactory(Class<?> type, Object factory)
	{
		com.aspose.email.internal.types.TypeCasts.register(type, factory);
	}

	/**
	 * Narrowing to byte keeps the low 8 bits of the valueOf result, so 200 becomes -56 and 256
	 * becomes 0; castTo and convertToByte also return byte.
	 */
	public static byte unboxByte(long value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * A double is first truncated to int, then its low 8 bits kept: 300.7 gives 300, then 44.
	 */
	public static byte unboxByte(double value, int typeCode)
	{
		return (byte) value;
	}

	public static byte unboxByte(Object value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int unboxInt(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int unboxInt(double value, int typeCode)
	{
		return (int) value;
	}

	public static int unboxInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * castTo narrows to byte, not int, in all three overloads.
	 */
	public static byte castTo(long value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static byte castTo(double value, int typeCode)
	{
		return (byte) value;
	}

	public static byte castTo(Object value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static com.aspose.email.internal.arrays.ReadRequest getType(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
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

	/**
	 * Builds the array through newArray for the given element class.
	 */
	public static <T> T[] createArray(Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.newArray(type);
	}

	public static byte convertToByte(long value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static byte convertToByte(double value, int typeCode)
	{
		return (byte) value;
	}

	public static byte convertToByte(Object value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static com.aspose.email.internal.arrays.ReadRequest toType(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}

	public static Object asObject(Object value)
	{
		return value;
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

	public static int castToInt32(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int castToInt32(double value, int typeCode)
	{
		return (int) value;
	}

	public static int castToInt32(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int castToInt(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int castToInt(double value, int typeCode)
	{
		return (int) value;
	}

	public static int castToInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * Gives otherwise only when value is null, e.g. (null, "x") gives "x" and ("a", "x") gives
	 * "a"; it does not call into the types package.
	 */
	public static <T> T valueOrDefault(T value, T otherwise)
	{
		return value != null ? value : otherwise;
	}

	public static <T> T as(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	public static <T> T castAs(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	public static <T> T asType(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	/**
	 * Makes the same cast call as cast(Object, Class), with nothing array-specific added.
	 */
	public static <T> T castArray(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static int cast(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int cast(double value, int typeCode)
	{
		return (int) value;
	}

	/**
	 * As the other Object overloads: valueOf with the type code, then a narrowing cast to int.
	 */
	public static int cast(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}
}
