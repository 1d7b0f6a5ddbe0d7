package com.aspose.email.internal.cipher2;

public class Checksum
{
	// GENERATED-MEMBERS
	public static <R> R update(long a0, byte[] a1, int a2, int a3)
	{
		throw new UnsupportedOperationException();
	}

}
