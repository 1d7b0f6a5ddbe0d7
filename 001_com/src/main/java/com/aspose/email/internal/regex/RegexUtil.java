package com.aspose.email.internal.regex;

public class RegexUtil
{
	// GENERATED-MEMBERS
	public static boolean isMatch(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R match(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

}
