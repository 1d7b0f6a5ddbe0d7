package com.aspose.email.internal.bytes;

public class DoubleFormatter
{
	// GENERATED-MEMBERS
	public static String format(String a0, com.aspose.email.internal.arrays.Decimal a1, com.aspose.email.system.IFormatProvider a2)
	{
		throw new UnsupportedOperationException();
	}

	public static String format(Object a0, com.aspose.email.internal.arrays.UInt64Value a1, com.aspose.email.internal.culture.CultureInfo2 a2)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R format(Object a0, String a1, com.aspose.email.system.IFormatProvider a2)
	{
		throw new UnsupportedOperationException();
	}

	public static String format(Object a0, double a1, com.aspose.email.internal.culture.CultureInfo2 a2)
	{
		throw new UnsupportedOperationException();
	}

	public static String format(String a0, double a1, com.aspose.email.internal.culture.CultureInfo2 a2)
	{
		throw new UnsupportedOperationException();
	}

}
