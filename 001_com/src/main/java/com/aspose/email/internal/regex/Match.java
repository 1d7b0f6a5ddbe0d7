package com.aspose.email.internal.regex;

/**
 * The result of matching a regular expression.
 */
public class Match extends RegexMatch
{
	/**
	 * Adds nothing to RegexMatch. It is the type that Regex.match gives.
	 */
	public Match()
	{
	}
}
