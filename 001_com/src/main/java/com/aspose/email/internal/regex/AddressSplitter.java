/*
 * Compiles patterns through Regex.compile, so its option flags and shared cache apply, and offers
 * first-match, all-match, split and replace calls built on Regex's static helpers. Instance
 * methods reuse the pattern given at construction; static methods take pattern text on each call.
 */
package com.aspose.email.internal.regex;

/**
 * A regular expression (see {@link Regex} for the option flags), under the names these callers use.
 */
public class AddressSplitter
{
	private final java.util.regex.Pattern pattern;

	public AddressSplitter(String pattern)
	{
		this(pattern, 0);
	}

	public AddressSplitter(String pattern, int options)
	{
		this.pattern = Regex.compile(pattern, options);
	}

	public AddressMatch match(String input)
	{
		// With no match the result is a failed AddressMatch, not null; a null input throws
		// ArgumentNullException.
		return Regex.first(pattern, input, 0, AddressMatch::new);
	}

	public AddressMatch match(String input, int start)
	{
		return Regex.first(pattern, input, start, AddressMatch::new);
	}

	public AddressMatch find(String input, int start)
	{
		return match(input, start);
	}

	public static AddressMatch match(String input, String pattern)
	{
		return Regex.first(Regex.compile(pattern, 0), input, 0, AddressMatch::new);
	}

	public static AddressParts split(String input, String pattern)
	{
		return new AddressParts(Regex.split(input, pattern, 0));
	}

	/**
	 * Gives the matches themselves, not the text between them, exactly as findMatches does.
	 */
	public static AddressMatchCollection split(String input, String pattern, int options)
	{
		return findMatches(input, pattern, options);
	}

	public static AddressMatchCollection findMatches(String input, String pattern, int options)
	{
		return new AddressMatchCollection(Regex.all(Regex.compile(pattern, options), input, AddressMatch::new));
	}

	/**
	 * Returns the match collection; its getCount gives the number, e.g. pattern "a" on "banana"
	 * yields 3.
	 */
	public static AddressMatchCollection countMatches(String input, String pattern)
	{
		return findMatches(input, pattern, 0);
	}

	public static AddressMatchCollection matches(String input, String pattern, int options)
	{
		return findMatches(input, pattern, options);
	}

	public static String replace(String input, String pattern, String replacement)
	{
		return Regex.replace(input, pattern, replacement, 0);
	}

	public static String replace(String input, String pattern, String replacement, int options)
	{
		return Regex.replace(input, pattern, replacement, options);
	}

	/**
	 * quoteReplacement makes the replacement literal, so $1 is inserted as those two characters,
	 * unlike the static replace where it names group 1.
	 */
	public String replaceAll(String input, String replacement)
	{
		return pattern.matcher(input).replaceAll(java.util.regex.Matcher.quoteReplacement(replacement));
	}

	public static AddressMatch match(String input, String pattern, int options)
	{
		return Regex.first(Regex.compile(pattern, options), input, 0, AddressMatch::new);
	}
}
