/*
 * Numeric narrowing, type tests, casts and identity boxing under many caller-facing names. Each
 * numeric name has three overloads: the long and Object ones hand the value and type code to
 * types.TypeCasts.valueOf and narrow its result with a Java cast, and the double one ignores the
 * type code and only casts. The remaining methods hand type tests and casts to types.TypeCasts, or
 * return their argument.
 */
package com.aspose.email.internal.conversion;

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
	 * Returns the same reference, with no copy or wrapper, as toObject, convert(Object), wrap,
	 * boxInteger and boxPair below also do.
	 */
	public static Object box(Object value)
	{
		return value;
	}

	/**
	 * The int cast keeps the low 32 bits of what valueOf returns, so a result of 4294967301 gives
	 * 5.
	 */
	public static int toInt32(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * Truncates toward zero and saturates at the int range, with NaN giving 0: 3.9 gives 3, -3.9
	 * gives -3 and 1e10 gives 2147483647.
	 */
	public static int toInt32(double value, int typeCode)
	{
		return (int) value;
	}

	public static int toInt32(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * Handed to types.TypeCasts.as, as asType is too.
	 */
	public static <T> T castAs(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	/**
	 * Returns valueOf's result as a long, with no masking or narrowing here.
	 */
	public static long toUInt32(long value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * Truncates toward zero and saturates at the long range, so 4.5e9 gives 4500000000.
	 */
	public static long toUInt32(double value, int typeCode)
	{
		return (long) value;
	}

	public static long toUInt32(Object value, int typeCode)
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
	 * The value unless it is null; otherwise may itself be null. coalesce(null, "x") is "x".
	 */
	public static <T> T coalesce(T value, T otherwise)
	{
		return value != null ? value : otherwise;
	}

	public static long toInt64(long value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long toInt64(double value, int typeCode)
	{
		return (long) value;
	}

	public static long toInt64(Object value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * typeToken and typeOf both return types.TypeCasts.typeOf for the class, so they agree for the
	 * same class.
	 */
	public static com.aspose.email.internal.arrays.ReadRequest typeToken(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}

	/**
	 * Like toInt64: the long and Object overloads return valueOf's result as it is, and the double
	 * one truncates to a long.
	 */
	public static long unsignedShiftRight(long value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long unsignedShiftRight(double value, int typeCode)
	{
		return (long) value;
	}

	public static long unsignedShiftRight(Object value, int typeCode)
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

	public static com.aspose.email.internal.arrays.ReadRequest typeOf(Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.typeOf(type);
	}

	/**
	 * Narrowed to int in the same way as toInt32.
	 */
	public static int shiftRight(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int shiftRight(double value, int typeCode)
	{
		return (int) value;
	}

	public static int shiftRight(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * The char cast keeps the low 16 bits as an unsigned value, so a result of 65601 gives 'A'
	 * (65601 - 65536 = 65).
	 */
	public static char toChar(long value, int typeCode)
	{
		return (char) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static char toChar(double value, int typeCode)
	{
		return (char) value;
	}

	public static char toChar(Object value, int typeCode)
	{
		return (char) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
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

	/**
	 * The Byte is unboxed, so null throws NullPointerException. Masking with 0xFF makes the value
	 * unsigned: -1 gives 255, -128 gives 128, and positive values stay as they are.
	 */
	public static int toUnsigned(Byte value)
	{
		return value & 0xFF;
	}

	public static long castToLong(long value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long castToLong(double value, int typeCode)
	{
		return (long) value;
	}

	public static long castToLong(Object value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * unbox, cast, castTo and castArray all go to types.TypeCasts.cast with the same class.
	 */
	public static <T> T unbox(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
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

	public static Object toObject(Object value)
	{
		return value;
	}

	public static Object convert(Object value)
	{
		return value;
	}

	public static int convertTo(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int convertTo(double value, int typeCode)
	{
		return (int) value;
	}

	public static int convertTo(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static Object wrap(Object value)
	{
		return value;
	}

	public static <T> T cast(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	/**
	 * Still returns an int, so any result above 2147483647 comes out negative: 4294967295 gives
	 * -1.
	 */
	public static int toUnsignedInt(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int toUnsignedInt(double value, int typeCode)
	{
		return (int) value;
	}

	public static int toUnsignedInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * The byte cast keeps the low 8 bits as a signed value: 200 gives -56 and 256 gives 0.
	 */
	public static byte toByteValue(long value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * Java turns the double into an int first and then keeps the low 8 bits, so 200.9 gives 200,
	 * which is stored as -56.
	 */
	public static byte toByteValue(double value, int typeCode)
	{
		return (byte) value;
	}

	public static byte toByteValue(Object value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long toLongValue(long value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long toLongValue(double value, int typeCode)
	{
		return (long) value;
	}

	public static long toLongValue(Object value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * Gives valueOf's result narrowed to int. No 0xFF mask is applied here, unlike in toUnsigned.
	 */
	public static int toUnsignedByte(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * Truncates toward zero to an int, so 255.9 gives 255.
	 */
	public static int toUnsignedByte(double value, int typeCode)
	{
		return (int) value;
	}

	public static int toUnsignedByte(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static <T> T castTo(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static Object boxInteger(Object value)
	{
		return value;
	}

	/**
	 * Same narrowing as toByteValue: a result of 200 gives -56.
	 */
	public static byte toByte(long value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static byte toByte(double value, int typeCode)
	{
		return (byte) value;
	}

	public static byte toByte(Object value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * Same as toLongValue and castToLong: the result is returned as a long.
	 */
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

	public static <T> T castArray(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.cast(value, type);
	}

	public static Object boxPair(Object value)
	{
		return value;
	}

	/**
	 * String.valueOf gives "null" for null and otherwise the value's toString.
	 */
	public static String toText(Object value)
	{
		return String.valueOf(value);
	}

	/**
	 * isInstance and isInstanceOf both go to types.TypeCasts.isInstance, so they agree for any
	 * value and class.
	 */
	public static boolean isInstance(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static boolean isInstanceOf(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static <T> T asType(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}
}
