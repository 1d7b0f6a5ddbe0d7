package com.aspose.email.internal.splitting;

import com.aspose.email.internal.regex.Regex;

/**
 * Splits a text at the matches of a regular expression.
 */
public final class AddressSplitter
{
	private AddressSplitter()
	{
	}

	public static String[] split(Object input, String pattern)
	{
		// A null input becomes the text "null", which is then split.
		return Regex.split(String.valueOf(input), pattern, 0);
	}
}
