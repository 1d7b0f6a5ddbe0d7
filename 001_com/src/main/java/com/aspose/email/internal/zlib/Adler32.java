package com.aspose.email.internal.zlib;

public class Adler32
{
	// GENERATED-MEMBERS
	public static <R> R update(long a0, byte[] a1, int a2, int a3)
	{
		throw new UnsupportedOperationException();
	}

}
