/*
 * Regular-expression work under the names these callers use, done by Regex. An instance compiles
 * its pattern once with the given option flags and tests inputs against it. The static methods
 * instead compile, or hand over, the pattern string on every call. Several static names reach the
 * same Regex call with options 0, meaning no flags. Matches come back as AddressMatch objects,
 * built by the factory passed to Regex.first.
 */
package com.aspose.email.internal.text;

import com.aspose.email.internal.regex.Regex;

/**
 * A regular expression (see {@link Regex} for the option flags), under the names these callers use.
 */
public class AddressSplitter
{
	/**
	 * The pattern is compiled once in the constructor, so repeated isMatch calls reuse it instead
	 * of recompiling.
	 */
	private final java.util.regex.Pattern pattern;

	public AddressSplitter(String pattern, int options)
	{
		this.pattern = Regex.compile(pattern, options);
	}

	public boolean isMatch(String input)
	{
		// find() succeeds when the pattern occurs anywhere in the input, not only when it spans
		// all of it; for example, pattern "b" matches "abc".
		return pattern.matcher(input).find();
	}

	public boolean matches(String input)
	{
		return isMatch(input);
	}

	public static boolean matches(String input, String pattern)
	{
		return Regex.isMatch(input, pattern, 0);
	}

	public static boolean matches(String input, String pattern, int options)
	{
		return Regex.isMatch(input, pattern, options);
	}

	public static boolean matchesWithOptions(String input, String pattern, int options)
	{
		return Regex.isMatch(input, pattern, options);
	}

	public static boolean hasPrefix(String input, String pattern)
	{
		return Regex.isMatch(input, pattern, 0);
	}

	public static boolean startsWith(String input, String pattern)
	{
		return Regex.isMatch(input, pattern, 0);
	}

	public static AddressMatch match(String input, String pattern, int options)
	{
		// The search starts at index 0, and AddressMatch::new supplies the result object that
		// Regex.first fills.
		return Regex.first(Regex.compile(pattern, options), input, 0, AddressMatch::new);
	}

	public static AddressMatch match(String input, String pattern)
	{
		return Regex.first(Regex.compile(pattern, 0), input, 0, AddressMatch::new);
	}

	public static String[] split(String input, String pattern)
	{
		return Regex.split(input, pattern, 0);
	}

	public static String replace(String input, String pattern, String replacement)
	{
		return Regex.replace(input, pattern, replacement, 0);
	}

	public static String join(String input, String pattern, String replacement)
	{
		return Regex.replace(input, pattern, replacement, 0);
	}

	public static String replaceWithOptions(String input, String pattern, String replacement, int options)
	{
		return Regex.replace(input, pattern, replacement, options);
	}
}
