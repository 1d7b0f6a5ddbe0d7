/*
 * Forwards instance tests and narrowing conversions to the types package's TypeCasts; the double
 * overloads cast directly and ignore the type code.
 */
package com.aspose.email.internal.runtime;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class aux_ObjectExtensions
{
	private aux_ObjectExtensions()
	{
	}

	/**
	 * Returns the argument unchanged; Java has already autoboxed a primitive argument at the call.
	 */
	public static Object box(Object value)
	{
		return value;
	}

	public static boolean isInstanceOf(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	/**
	 * The byte cast keeps the low eight bits of what valueOf returns, so a result of 300 becomes
	 * 44.
	 */
	public static byte castToByte(long value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static byte castToByte(double value, int typeCode)
	{
		// Java narrows a double through int, so 300.7 becomes 300 and then 44; NaN gives 0.
		return (byte) value;
	}

	public static byte castToByte(Object value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static char byteToChar(long value, int typeCode)
	{
		// The char cast keeps the low sixteen bits, so a result of -1 becomes 65535.
		return (char) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static char byteToChar(double value, int typeCode)
	{
		return (char) value;
	}

	public static char byteToChar(Object value, int typeCode)
	{
		return (char) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static byte charToByte(long value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static byte charToByte(double value, int typeCode)
	{
		return (byte) value;
	}

	public static byte charToByte(Object value, int typeCode)
	{
		return (byte) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}
}
