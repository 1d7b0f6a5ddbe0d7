package com.aspose.email.internal.bytes;

public class ByteDecoder
{
	// GENERATED-MEMBERS
	public static <R> R decode(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
