package com.aspose.email.internal.arrays;

public class LongFormatter
{
	// GENERATED-MEMBERS
	public static <R> R format(long a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

}
