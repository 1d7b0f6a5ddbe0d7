package com.aspose.email.internal.arrays2;

/** Decoder of this package's hidden message strings: returns what it is given, undecoded (strings stay hidden). */
public class n$f
{
	/**
	 * Returns the argument itself, null included.
	 */
	public static String A(String value)
	{
		return value;
	}
}
