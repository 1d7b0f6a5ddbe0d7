package com.aspose.email.internal.matching;

import com.aspose.email.internal.regex.Regex;

/**
 * A regular expression (see {@link Regex} for the option flags) that finds its first match.
 */
public class AddressSplitter
{
	private final java.util.regex.Pattern pattern;

	public AddressSplitter(String pattern, int options)
	{
		this.pattern = Regex.compile(pattern, options);
	}

	public AddressMatch match(String input)
	{
		// The search starts at index 0 and only the first match is returned.
		return Regex.first(pattern, input, 0, AddressMatch::new);
	}
}
