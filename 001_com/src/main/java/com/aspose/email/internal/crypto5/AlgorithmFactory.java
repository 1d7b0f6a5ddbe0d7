package com.aspose.email.internal.crypto5;

public class AlgorithmFactory
{
	// GENERATED-MEMBERS
	public static <R> R create(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R createNamed(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
