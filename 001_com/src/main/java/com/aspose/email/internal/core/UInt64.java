package com.aspose.email.internal.core;

public class UInt64
{
	// GENERATED-MEMBERS
	public static <R> R format(long a0)
	{
		throw new UnsupportedOperationException();
	}

}
