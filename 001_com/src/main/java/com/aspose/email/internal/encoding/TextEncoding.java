package com.aspose.email.internal.encoding;

public class TextEncoding
{
	// GENERATED-MEMBERS
	public static <R> R getUnicode()
	{
		throw new UnsupportedOperationException();
	}

}
