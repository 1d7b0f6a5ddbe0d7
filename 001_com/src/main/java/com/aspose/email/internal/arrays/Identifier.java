package com.aspose.email.internal.arrays;

public class Identifier
{
	// GENERATED-MEMBERS
	public static <R> R generate()
	{
		throw new UnsupportedOperationException();
	}

}
