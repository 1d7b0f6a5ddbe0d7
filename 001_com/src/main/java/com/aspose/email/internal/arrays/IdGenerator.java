package com.aspose.email.internal.arrays;

public class IdGenerator
{
	// GENERATED-MEMBERS
	public static <R> R getInstance()
	{
		throw new UnsupportedOperationException();
	}

}
