package com.aspose.email.internal.imaging3;

/** Decoder of this package's hidden message strings: returns what it is given, undecoded (strings stay hidden). */
public class ac$ac$c
{
	public static String L(String value)
	{
		// Returns its argument as is, so the result always equals the input.
		return value;
	}
}
