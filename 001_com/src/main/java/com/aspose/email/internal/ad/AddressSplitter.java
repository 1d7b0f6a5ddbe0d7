package com.aspose.email.internal.ad;

import com.aspose.email.internal.regex.Regex;

/**
 * Splits a text at the matches of a regular expression.
 */
public final class AddressSplitter
{
	private AddressSplitter()
	{
	}

	public static String[] split(String input, String pattern)
	{
		// The pattern is given on each call, with options value 0.
		return Regex.split(input, pattern, 0);
	}
}
