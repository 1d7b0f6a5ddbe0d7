package com.aspose.email.internal.regex;

import java.util.regex.MatchResult;

/**
 * The result of matching a regular expression: whether it matched, the matched text, where, and its groups.
 */
public class RegexMatch
{
	private boolean success;
	/**
	 * A failed match keeps these defaults: value "", index 0 and no groups.
	 */
	private String value = "";
	private int index;
	private String[] groupValues = new String[0];
	private int[] groupStarts = new int[0];
	private java.util.regex.Pattern pattern;
	private String input;
	private int end;

	public RegexMatch()
	{
	}

	void set(java.util.regex.Pattern pattern, String input, MatchResult m)
	{
		this.pattern = pattern;
		this.input = input;
		// After an empty match the next search starts one further on, or it would find the same
		// empty match again. For example, an empty match at 3 gives end 4.
		this.end = m.end() == m.start() ? m.end() + 1 : m.end();
		set(m);
	}

	void set(MatchResult m)
	{
		success = true;
		value = m.group();
		index = m.start();
		// Slot 0 is the whole match. A group that took no part has a null value and start -1.
		int n = m.groupCount() + 1;
		groupValues = new String[n];
		groupStarts = new int[n];
		for (int i = 0; i < n; i++)
		{
			groupValues[i] = m.group(i);
			groupStarts[i] = m.start(i);
		}
	}

	/** Takes the state of another match. */
	void copyFrom(RegexMatch other)
	{
		success = other.success;
		value = other.value;
		index = other.index;
		// The group arrays are shared, not copied. set always makes new arrays, so neither match
		// changes the other's.
		groupValues = other.groupValues;
		groupStarts = other.groupStarts;
		pattern = other.pattern;
		input = other.input;
		end = other.end;
	}

	/** The next match of the same expression in the same text (a failed match when there is none). */
	public RegexMatch nextMatch()
	{
		RegexMatch next = new RegexMatch();
		// A failed match has no next. Neither does a match whose end is past the input, such as an
		// empty match at the very end.
		if (success && end <= input.length())
		{
			java.util.regex.Matcher m = pattern.matcher(input);
			if (m.find(end))
				next.set(pattern, input, m);
		}
		return next;
	}

	public boolean isSuccess()
	{
		return success;
	}

	public boolean success()
	{
		return success;
	}

	public boolean isMatched()
	{
		return success;
	}

	public String getValue()
	{
		return value;
	}

	public String getText()
	{
		return value;
	}

	public int getIndex()
	{
		return index;
	}

	public int index()
	{
		return index;
	}

	public int getLength()
	{
		return value.length();
	}

	public int length()
	{
		return value.length();
	}

	private Group group(int i)
	{
		// An index past the count, or a group that took no part, gives a failed Group ("" at 0)
		// instead of throwing. A negative index throws.
		boolean matched = i < groupValues.length && groupValues[i] != null;
		return new Group(matched ? groupValues[i] : "", matched ? groupStarts[i] : 0, matched);
	}

	public Groups getGroups()
	{
		// Each call makes a new view over this match's arrays.
		return new Groups();
	}

	public Groups groups()
	{
		return new Groups();
	}

	@Override
	public String toString()
	{
		return value;
	}

	/** The groups of the match; group 0 is the whole match. */
	public final class Groups
	{
		public int getCount()
		{
			return groupValues.length;
		}

		public Group get(int i)
		{
			return group(i);
		}

		public Group getGroup(int i)
		{
			return group(i);
		}

		public Group get_Item(int i)
		{
			return group(i);
		}
	}
}
