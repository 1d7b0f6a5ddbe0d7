package com.aspose.email;

class SubstringMatcher implements CharSink
{
	private String pattern;
	private int position;
	private boolean found;

	private SubstringMatcher()
	{
	}

	/** @param pattern {String} */
	void reset(String pattern)
	{
		this.pattern = pattern;
		this.position = 0;
		this.found = false;
	}

	/** @param ch {int} */
	public void acceptChar(final int ch)
	{
		if (TimeZoneRegistry.getCharClass(ch) == 1 && pattern.charAt(position) == CharHelper.foldCase((char)ch))
		{
			++position;
			if (position == pattern.length())
			{
				found = true;
			}
		}
		else
		{
			position = 0;
		}
	}

	/** @param segment {char[]} @param offset {int} @param count {int} */
	public void acceptChars(char[] segment, int offset, final int count)
	{
		int limit = offset + count;
		while (offset < limit)
		{
			if (position == pattern.length())
			{
				break;
			}

			if (CharHelper.foldCase(segment[offset]) == pattern.charAt(position))
			{
				++position;
			}
			else
			{
				position = 0;
			}
			++offset;
		}
		if (position == pattern.length())
		{
			found = true;
		}
	}

	/** @return {boolean} */
	public boolean isDone()
	{
		return found;
	}

	/** @return {boolean} */
	boolean isFound()
	{
		return found;
	}
}
