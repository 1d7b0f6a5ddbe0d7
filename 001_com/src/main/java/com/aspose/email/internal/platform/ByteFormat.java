package com.aspose.email.internal.platform;

public class ByteFormat
{
	// GENERATED-MEMBERS
	public static <R> R format(byte a0, String a1, com.aspose.email.internal.culture.CultureInfo a2)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R format(byte a0)
	{
		throw new UnsupportedOperationException();
	}

}
