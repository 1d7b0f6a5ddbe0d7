/*
 * Narrowing to int or byte, and "as"-style casts. The long and Object overloads pass the value and
 * type code to types.TypeCasts.valueOf and cast its result; the double overloads ignore the type
 * code.
 */
package com.aspose.email.internal.conversion;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class TypeCast
{
	private TypeCast()
	{
	}

	public static int castToType(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int castToType(double value, int typeCode)
	{
		// Truncates toward zero and saturates at the int range: 3.9 gives 3, 1e10 gives 2147483647
		// and NaN gives 0.
		return (int) value;
	}

	public static int castToType(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static <T> T asType(Object value, Class<T> type)
	{
		// Handed to types.TypeCasts.as with the same class.
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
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

	public static byte castToByte(long value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * Java turns the double into an int first and then keeps its low 8 bits, so 200.9 gives 200,
	 * which is stored as -56.
	 */
	public static byte castToByte(double value, int typeCode)
	{
		return (byte) value;
	}

	public static byte castToByte(Object value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}
}
