package com.aspose.email.internal.signature;

public class SignatureBytes
{
	// GENERATED-MEMBERS
	public static <R> R create(int[] a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
