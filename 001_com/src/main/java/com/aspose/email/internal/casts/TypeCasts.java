/*
 * Gives conversions, type tests and casts under several names, most of them handing the work to
 * the types package's TypeCasts. The long and Object overloads pass the value and type code to
 * valueOf. Overloads that return int then narrow that long, so only the low 32 bits are kept. The
 * double overloads ignore the type code and use a plain Java cast.
 */
package com.aspose.email.internal.casts;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class TypeCasts
{
	private TypeCasts()
	{
	}

	public static long castToInt64(long value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static long castToInt64(double value, int typeCode)
	{
		// The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2; NaN gives 0, and
		// values out of range clamp to the long limits.
		return (long) value;
	}

	public static long castToInt64(Object value, int typeCode)
	{
		return com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static <T> T castOrNull(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	public static boolean isInstanceOf(Object value, Class<?> type)
	{
		return com.aspose.email.internal.types.TypeCasts.isInstance(value, type);
	}

	public static int unboxToInt(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int unboxToInt(double value, int typeCode)
	{
		// Here the clamp is to the int range instead: 3e10 gives Integer.MAX_VALUE, and NaN gives
		// 0.
		return (int) value;
	}

	public static int unboxToInt(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static Object box(Object value)
	{
		return value;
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

	public static <T> T cast(Object value, Class<T> type)
	{
		return com.aspose.email.internal.types.TypeCasts.as(value, type);
	}

	public static int mask(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int mask(double value, int typeCode)
	{
		return (int) value;
	}

	public static int mask(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}
}
