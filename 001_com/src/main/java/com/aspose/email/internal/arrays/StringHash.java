package com.aspose.email.internal.arrays;

public class StringHash
{
	// GENERATED-MEMBERS
	public static <R> R hash(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
