package com.aspose.email.internal.arrays;

public class LongExtensions
{
	// GENERATED-MEMBERS
	public static int getHashCode(long a0)
	{
		throw new UnsupportedOperationException();
	}

}
