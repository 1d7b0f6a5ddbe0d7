package com.aspose.email.internal.parsing;

import com.aspose.email.internal.regex.Regex;

/**
 * Regular expression matches and replacement by pattern text (see {@link Regex} for the option flags).
 */
public final class AddressSplitter
{
	private AddressSplitter()
	{
	}

	public static java.util.List<AddressMatch> matches(String input, String pattern, int options)
	{
		// The pattern is compiled again on every call.
		return Regex.all(Regex.compile(pattern, options), input, AddressMatch::new);
	}

	public static String replace(String input, String pattern, String replacement)
	{
		// Runs with option flags 0.
		return Regex.replace(input, pattern, replacement, 0);
	}
}
