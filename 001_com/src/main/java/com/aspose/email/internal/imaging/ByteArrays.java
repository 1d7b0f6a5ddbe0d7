package com.aspose.email.internal.imaging;

public class ByteArrays
{
	// GENERATED-MEMBERS
	public static <R> R allocate(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
