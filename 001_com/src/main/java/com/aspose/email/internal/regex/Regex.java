package com.aspose.email.internal.regex;

import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A regular expression with the option flags of the translated code (1 ignore case, 2 multi-line,
 * 16 single-line, 32 ignore pattern white space); the static members are shared by the other
 * regular-expression classes.
 */
public class Regex
{
	/**
	 * Shared by all instances and threads. Entries are never removed, so every distinct pattern
	 * and options pair stays cached.
	 */
	private static final ConcurrentHashMap<String, Pattern> CACHE = new ConcurrentHashMap<String, Pattern>();

	protected final Pattern pattern;

	public Regex(String pattern)
	{
		this(pattern, 0);
	}

	public Regex(String pattern, int options)
	{
		this.pattern = compile(pattern, options);
	}

	public boolean isMatch(String input)
	{
		return pattern.matcher(input).find();
	}

	public Match match(String input)
	{
		return first(pattern, input, 0, Match::new);
	}

	/** The first match at or after startAt. */
	public Match match(String input, int startAt)
	{
		return first(pattern, input, startAt, Match::new);
	}

	public static Match findMatch(String input, String pattern)
	{
		return first(compile(pattern, 0), input, 0, Match::new);
	}

	/** The compiled pattern for a pattern text and option flags. */
	public static Pattern compile(String pattern, int options)
	{
		if (pattern == null)
			throw new ArgumentNullException();
		// The options are part of the key: options 1 with "ab" is key "1:ab", kept apart from
		// "0:ab".
		String key = options + ":" + pattern;
		Pattern p = CACHE.get(key);
		// Two threads that miss together both compile, and the later put replaces the earlier with
		// an equivalent Pattern.
		if (p == null)
		{
			int flags = 0;
			// Ignore case adds UNICODE_CASE so that non-ASCII letters also fold. Option bits other
			// than 1, 2, 16 and 32 are ignored.
			if ((options & 1) != 0)
				flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
			if ((options & 2) != 0)
				flags |= Pattern.MULTILINE;
			if ((options & 16) != 0)
				flags |= Pattern.DOTALL;
			if ((options & 32) != 0)
				flags |= Pattern.COMMENTS;
			// A bad pattern throws PatternSyntaxException here, and nothing is cached.
			p = Pattern.compile(pattern, flags);
			CACHE.put(key, p);
		}
		return p;
	}

	public static boolean isMatch(String input, String pattern, int options)
	{
		// A null input is rejected before compiling. A null pattern is rejected by compile.
		if (input == null)
			throw new ArgumentNullException();
		return compile(pattern, options).matcher(input).find();
	}

	/** The first match at or after start; a failed match when there is none. */
	public static <M extends RegexMatch> M first(Pattern pattern, String input, int start, Supplier<M> factory)
	{
		if (input == null)
			throw new ArgumentNullException();
		Matcher m = pattern.matcher(input);
		// The result is made before searching, so a miss returns it unset, with success false.
		M result = factory.get();
		// find(start) throws IndexOutOfBoundsException when start is negative or past the input
		// length.
		if (m.find(start))
			result.set(pattern, input, m);
		return result;
	}

	/** All the matches, one after another. */
	public static <M extends RegexMatch> List<M> all(Pattern pattern, String input, Supplier<M> factory)
	{
		if (input == null)
			throw new ArgumentNullException();
		Matcher m = pattern.matcher(input);
		List<M> result = new ArrayList<M>();
		// After an empty match, find moves one character on. So "x*" on "ab" gives three empty
		// matches, at 0, 1 and 2.
		while (m.find())
		{
			M match = factory.get();
			match.set(pattern, input, m);
			result.add(match);
		}
		return result;
	}

	/**
	 * Replaces every match; in the replacement $n and ${name} stand for groups, $&amp; for the match, $$ for a dollar.
	 */
	public static String replace(String input, String pattern, String replacement, int options)
	{
		if (input == null || replacement == null)
			throw new ArgumentNullException();
		return compile(pattern, options).matcher(input).replaceAll(toJavaReplacement(replacement));
	}

	/**
	 * Rewrites the replacement into Java's syntax. A backslash is doubled, and $$ becomes \$. $&
	 * becomes $0, and $ before a digit or { stays a group reference. Any other $, a trailing one
	 * included, is escaped. For example, "$1-$$" becomes "$1-\$".
	 */
	private static String toJavaReplacement(String replacement)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < replacement.length(); i++)
		{
			char c = replacement.charAt(i);
			if (c == '\\')
			{
				sb.append("\\\\");
			}
			else if (c == '$' && i + 1 < replacement.length())
			{
				char n = replacement.charAt(i + 1);
				if (n == '$')
				{
					sb.append("\\$");
					i++;
				}
				else if (n == '&')
				{
					sb.append("$0");
					i++;
				}
				else if (Character.isDigit(n) || n == '{')
				{
					// Only the $ is written here. The digit or brace is copied on the next pass of
					// the loop.
					sb.append('$');
				}
				else
				{
					sb.append("\\$");
				}
			}
			else if (c == '$')
			{
				sb.append("\\$");
			}
			else
			{
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/** The parts of the input between the matches (empty parts kept). */
	public static String[] split(String input, String pattern, int options)
	{
		if (input == null)
			throw new ArgumentNullException();
		// Limit -1 keeps trailing empty parts: "a,," split on "," gives ["a", "", ""].
		return compile(pattern, options).split(input, -1);
	}
}
