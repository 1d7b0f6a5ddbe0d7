package com.aspose.email.internal.arrays;

public class AspNetCompatibility
{
	// GENERATED-MEMBERS
	public static <R> R getVersion()
	{
		throw new UnsupportedOperationException();
	}

}
