package com.aspose.email.internal.encoders;

public class Hex
{
	// GENERATED-MEMBERS
	public static <R> R toHexString(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
