package com.aspose.email.internal.regex;

/**
 * Regular expression tests and matches by pattern text.
 */
public final class RegexUtil
{
	private RegexUtil()
	{
	}

	public static boolean isMatch(String input, String pattern)
	{
		return Regex.isMatch(input, pattern, 0);
	}

	public static RegexMatch match(String input, String pattern)
	{
		// A miss gives a failed RegexMatch, not null. A null input throws.
		return Regex.first(Regex.compile(pattern, 0), input, 0, RegexMatch::new);
	}
}
