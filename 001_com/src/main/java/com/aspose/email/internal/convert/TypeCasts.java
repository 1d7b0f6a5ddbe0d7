/*
 * Narrows numbers to int, byte or long. The long and Object overloads pass the value and type code
 * to the shared valueOf and cast its long result, while the double overloads ignore the type code
 * and use a plain Java cast. castToByte and toByte behave identically, and convertValue returns
 * the long unnarrowed.
 */
package com.aspose.email.internal.convert;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class TypeCasts
{
	private TypeCasts()
	{
	}

	public static int toInt(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int toInt(double value, int typeCode)
	{
		// Java truncates toward zero and clamps to the int range, so 3.9 gives 3, 1e10 gives
		// Integer.MAX_VALUE and NaN gives 0.
		return (int) value;
	}

	public static int toInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static byte castToByte(long value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	/**
	 * A double is narrowed to int first and then to byte, so 300.7 becomes 300 and then 44.
	 */
	public static byte castToByte(double value, int typeCode)
	{
		return (byte) value;
	}

	public static byte castToByte(Object value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long convertValue(long value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long convertValue(double value, int typeCode)
	{
		// Truncates toward zero and clamps to the long range; NaN gives 0.
		return (long) value;
	}

	public static long convertValue(Object value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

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
}
