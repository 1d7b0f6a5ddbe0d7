package com.aspose.email.system.exceptions;

import java.util.ArrayList;
import java.util.List;

/** A regular-expression replacement applied to native error messages: a pattern and its replacement. */
public class Win32Exception$MessageReplacement
{
	/**
	 * Both are kept as given; nothing here checks that the pattern compiles or is non-null.
	 */
	private final String pattern;
	private final String replacement;

	public Win32Exception$MessageReplacement(String pattern, String replacement)
	{
		this.pattern = pattern;
		this.replacement = replacement;
	}

	public String getPattern()
	{
		return pattern;
	}

	public String getReplacement()
	{
		return replacement;
	}

	/** The replacements from pattern/replacement pairs, in order. */
	public static List<Win32Exception$MessageReplacement> createList(String... patternsAndReplacements)
	{
		List<Win32Exception$MessageReplacement> result = new ArrayList<Win32Exception$MessageReplacement>();
		// Reads in pairs, so a trailing unpaired string is dropped: 5 strings give 2 entries.
		for (int i = 0; i + 1 < patternsAndReplacements.length; i += 2)
		{
			result.add(new Win32Exception$MessageReplacement(patternsAndReplacements[i], patternsAndReplacements[i + 1]));
		}
		return result;
	}
}
