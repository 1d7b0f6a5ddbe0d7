package com.aspose.email.internal.text;

public class HexConverter
{
	// GENERATED-MEMBERS
	public static <R> R toHexString(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
