package com.aspose.email.internal.hashing;

public class HashHelpers
{
	// GENERATED-MEMBERS
	public static <R> R getPrime(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
