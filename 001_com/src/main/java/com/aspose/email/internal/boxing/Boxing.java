package com.aspose.email.internal.boxing;

public class Boxing
{
	// GENERATED-MEMBERS
	public static <R> R box(Integer a0)
	{
		throw new UnsupportedOperationException();
	}

}
