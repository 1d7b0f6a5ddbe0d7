package com.aspose.email.internal.patterns;

import com.aspose.email.internal.regex.Regex;

/**
 * A regular expression (see {@link Regex} for the option flags), under the names these callers use.
 */
public class AddressSplitter
{
	private final java.util.regex.Pattern pattern;

	public AddressSplitter(String pattern)
	{
		// Options 0 means no flags.
		this(pattern, 0);
	}

	public AddressSplitter(String pattern, int options)
	{
		this.pattern = Regex.compile(pattern, options);
	}

	public boolean matches(String input)
	{
		// Uses find(), so a match anywhere in the input counts, not only one spanning the whole
		// input.
		return pattern.matcher(input).find();
	}

	/** The first match in the input; a failed match when there is none. */
	public AddressMatch match(String input)
	{
		// Searches from index 0.
		return Regex.first(pattern, input, 0, AddressMatch::new);
	}

	public static boolean isMatch(String input, String pattern)
	{
		return Regex.isMatch(input, pattern, 0);
	}

	public static boolean isMatchWithOptions(String input, String pattern, int options)
	{
		return Regex.isMatch(input, pattern, options);
	}

	public static String replaceAll(String input, String pattern, String replacement)
	{
		return Regex.replace(input, pattern, replacement, 0);
	}

	public static AddressMatchCollection matchAll(String input, String pattern)
	{
		// The pattern is compiled anew on every call; for repeated use, keep an instance instead.
		return new AddressMatchCollection(Regex.all(Regex.compile(pattern, 0), input, AddressMatch::new));
	}
}
