/*
 * Keeps a pattern compiled via Regex.compile; findAll gathers every match as AddressMatch objects
 * in a MatchCollection, and replaceAll reruns Regex.replace on the pattern text with options
 * rebuilt from its flags.
 */
package com.aspose.email.internal.regex;

/**
 * A regular expression that finds all its matches or replaces them.
 */
public class RegexPattern
{
	private final java.util.regex.Pattern pattern;

	public RegexPattern(String pattern)
	{
		this(pattern, 0);
	}

	public RegexPattern(String pattern, int options)
	{
		this.pattern = Regex.compile(pattern, options);
	}

	public MatchCollection findAll(String input)
	{
		return new MatchCollection(Regex.all(pattern, input, AddressMatch::new));
	}

	public String replaceAll(String input, Object replacement)
	{
		return Regex.replace(input, pattern.pattern(), String.valueOf(replacement), flagsOf(pattern));
	}

	/**
	 * Inverts the flag mapping in Regex.compile, e.g. CASE_INSENSITIVE plus DOTALL gives 1 | 16 =
	 * 17.
	 */
	private static int flagsOf(java.util.regex.Pattern p)
	{
		int f = p.flags(), options = 0;
		if ((f & java.util.regex.Pattern.CASE_INSENSITIVE) != 0) options |= 1;
		if ((f & java.util.regex.Pattern.MULTILINE) != 0) options |= 2;
		if ((f & java.util.regex.Pattern.DOTALL) != 0) options |= 16;
		if ((f & java.util.regex.Pattern.COMMENTS) != 0) options |= 32;
		return options;
	}
}
