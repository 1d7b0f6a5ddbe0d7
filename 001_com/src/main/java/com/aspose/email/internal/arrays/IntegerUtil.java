package com.aspose.email.internal.arrays;

public class IntegerUtil
{
	// GENERATED-MEMBERS
	public static <R> R parse(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
