package com.aspose.email.internal.util;

public class Converter
{
	// GENERATED-MEMBERS
	public static <R> R toText(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
