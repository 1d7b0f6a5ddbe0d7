package com.aspose.email.internal.crypto2;

public class TagFactory
{
	// GENERATED-MEMBERS
	public static <R> R create(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
