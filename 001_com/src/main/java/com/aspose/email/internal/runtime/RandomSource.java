package com.aspose.email.internal.runtime;

public class RandomSource
{
	// GENERATED-MEMBERS
	public static <R> R randomBytes(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
