package com.aspose.email.internal.convert;

public class ValueBoxer
{
	// GENERATED-MEMBERS
	public static <R> R box(Integer a0)
	{
		throw new UnsupportedOperationException();
	}

}
