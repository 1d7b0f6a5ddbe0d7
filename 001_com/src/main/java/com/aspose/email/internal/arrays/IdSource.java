package com.aspose.email.internal.arrays;

public class IdSource
{
	// GENERATED-MEMBERS
	public static <R> R nextId()
	{
		throw new UnsupportedOperationException();
	}

}
