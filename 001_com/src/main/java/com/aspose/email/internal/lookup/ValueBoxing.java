package com.aspose.email.internal.lookup;

public class ValueBoxing
{
	// GENERATED-MEMBERS
	public static <R> R box(Integer a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R box(Long a0)
	{
		throw new UnsupportedOperationException();
	}

}
