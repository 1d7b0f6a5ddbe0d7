package com.aspose.email.internal.arrays;

public class Random
{
	// GENERATED-MEMBERS
	public <R> R nextBytes(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
