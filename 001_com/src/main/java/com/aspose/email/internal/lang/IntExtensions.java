package com.aspose.email.internal.lang;

public class IntExtensions
{
	// GENERATED-MEMBERS
	public static <R> R format(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
