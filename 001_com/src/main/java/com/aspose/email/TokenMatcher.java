package com.aspose.email;

class TokenMatcher implements CharSink
{
	private TokenMatcher()
	{
	}

	private String expected;
	private int position;
	private boolean failed;

	/** @param pattern {String} */
	void reset(String pattern)
	{
		this.expected = pattern;
		this.position = 0;
		this.failed = false;
	}

	/** @param ch {int} */
	public void acceptChar(final int ch)
	{
		if (TimeZoneRegistry.getCharClass(ch) != 1)
		{
			failed = true;
		}
		else
		{
			if (position == 0)
			{
				if (CharHelper.isSpaceCategory(CharHelper.getCategory((char)ch)))
				{
					return;
				}
			}
			else if (position == expected.length())
			{
				if (!CharHelper.isSpaceCategory(CharHelper.getCategory((char)ch)))
				{
					failed = true;
				}
				return;
			}
			if (expected.charAt(position) != CharHelper.foldCase((char)ch))
			{
				failed = true;
			}
			else
			{
				position++;
			}
		}
	}

	/** @param segment {char[]} @param offset {int} @param count {int} */
	public void acceptChars(char[] segment, int offset, final int count)
	{
		int stop = offset + count;
		while (offset < stop)
		{
			if (position == 0)
			{
				if (CharHelper.isSpaceCategory(CharHelper.getCategory(segment[offset])))
				{
					++offset;
					continue;
				}
			}
			else if (position == expected.length())
			{
				if (CharHelper.isSpaceCategory(CharHelper.getCategory(segment[offset])))
				{
					++offset;
					continue;
				}
				failed = true;
				return;
			}
			if (CharHelper.foldCase(segment[offset]) != expected.charAt(position))
			{
				failed = true;
				return;
			}
			++offset;
			++position;
		}
	}

	/** @return {boolean} */
	public boolean isDone()
	{
		return failed;
	}

	/** @return {boolean} */
	boolean isComplete()
	{
		return !failed && position == expected.length();
	}
}
