package com.aspose.email.internal.imaging3;

/** Decoder of this package's hidden message strings: returns what it is given, undecoded (strings stay hidden). */
public class r$t
{
	public static String I(String value)
	{
		// Returns its argument as is, so the result always equals the input.
		return value;
	}
}
