package com.aspose.email.internal.convert;

/**
 * Type tests, casts, boxing and numeric conversions by type code, as this package's callers name them;
 * the work is done by {@link com.aspose.email.internal.types.TypeCasts}.
 */
public final class Conversions
{
	private Conversions()
	{
	}

	public static int toInt32(long value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static int toInt32(double value, int typeCode)
	{
		// A double is narrowed by a Java cast, not by type code: 3.9 gives 3, NaN gives 0, and
		// values past the int range clamp to its ends.
		return (int) value;
	}

	public static int toInt32(Object value, int typeCode)
	{
		return (int) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static char toChar(long value, int typeCode)
	{
		return (char) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}

	public static char toChar(double value, int typeCode)
	{
		// Java narrows through int first: 65.7 gives 'A', and 70000.0 keeps its low 16 bits,
		// giving 4464.
		return (char) value;
	}

	public static char toChar(Object value, int typeCode)
	{
		return (char) com.aspose.email.internal.types.TypeCasts.valueOf(value, typeCode);
	}
}
