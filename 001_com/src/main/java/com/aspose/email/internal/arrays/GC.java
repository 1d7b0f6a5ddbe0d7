package com.aspose.email.internal.arrays;

public class GC
{
	// GENERATED-MEMBERS
	public static void suppressFinalize(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
