package com.aspose.email;

class SubstringMatcher implements Transform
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
	public void writeChar(final int ch)
	{
		if (Character.charCount(ch) == 1 && pattern.charAt(position) == com.aspose.email.internal.arrays.CharUtil.toLower((char)ch))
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
	public void writeChars(char[] segment, int offset, final int count)
	{
		int limit = offset + count;
		while (offset < limit)
		{
			if (position == pattern.length())
			{
				break;
			}

			if (com.aspose.email.internal.arrays.CharUtil.toLower(segment[offset]) == pattern.charAt(position))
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

	/** @return {boolean} whether the text written so far can no longer match */
	public boolean isFailed()
	{
		return false;
	}

	/** @return {boolean} a matcher holds no output back */
	public boolean hasPending()
	{
		return false;
	}
}
