package com.aspose.email.internal.arrays;

public class UniqueIdGenerator
{
	// GENERATED-MEMBERS
	public static <R> R newId()
	{
		throw new UnsupportedOperationException();
	}

}
