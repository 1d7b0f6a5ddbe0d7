package com.aspose.email;

class TokenMatcher implements Transform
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
	public void writeChar(final int ch)
	{
		if (Character.charCount(ch) != 1)
		{
			failed = true;
		}
		else
		{
			if (position == 0)
			{
				if (CharClassifier.isSpaceClass(CharClassifier.classOf((char)ch)))
				{
					return;
				}
			}
			else if (position == expected.length())
			{
				if (!CharClassifier.isSpaceClass(CharClassifier.classOf((char)ch)))
				{
					failed = true;
				}
				return;
			}
			if (expected.charAt(position) != com.aspose.email.internal.arrays.CharUtil.toLower((char)ch))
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
	public void writeChars(char[] segment, int offset, final int count)
	{
		int stop = offset + count;
		while (offset < stop)
		{
			if (position == 0)
			{
				if (CharClassifier.isSpaceClass(CharClassifier.classOf(segment[offset])))
				{
					++offset;
					continue;
				}
			}
			else if (position == expected.length())
			{
				if (CharClassifier.isSpaceClass(CharClassifier.classOf(segment[offset])))
				{
					++offset;
					continue;
				}
				failed = true;
				return;
			}
			if (com.aspose.email.internal.arrays.CharUtil.toLower(segment[offset]) != expected.charAt(position))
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

	/** @return {boolean} whether the text written so far can no longer match */
	public boolean isFailed()
	{
		return failed;
	}

	/** @return {boolean} a matcher holds no output back */
	public boolean hasPending()
	{
		return false;
	}
}
