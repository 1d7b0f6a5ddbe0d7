package com.aspose.email.internal.platform;

public class Int32Format
{
	// GENERATED-MEMBERS
	public static <R> R format(int a0, com.aspose.email.internal.culture.CultureInfo a1)
	{
		throw new UnsupportedOperationException();
	}

}
