package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Represents a mutable string of characters that is used for string building.
 *
 */
class StringAppender
{
	/**
	 * Initializes a new instance of the {@link StringAppender} class.
	 */
	public StringAppender()
	{
		buffer = new CodePageDetector();
		buffer.resetCounts();
	}

	/**
	 * Appends the specified character to this stringBuilder.
	 */
	public void append(char value)
	{
		buffer.count(value);
	}

	/**
	 * Appends the specified string to this stringBuilder.
	 */
	public void append(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte [] {}));
		}

		buffer.countString(value, 0, value.length());
	}

	/**
	 * Appends the specified subarray to this stringBuilder.
	 */
	public void append(
		char[] chars,
		/* int */int offset,
		/* int */int count)
	{
		if (chars == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte [] {}));
		}

		if (offset < 0 || offset > chars.length)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte [] {}));
		}
		if (count < 0 || count > chars.length)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte [] {}));
		}
		if (chars.length - offset < count)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte [] {}));
		}

		buffer.countChars(chars, offset, count);
	}

	/**
	 * Gets the number of characters that have been appended.
	 */
	public int length()
	{
		return buffer.detectCodePage(false, false);
	}

	/**
	 * Removes all characters from the stringBuilder, leaving it an empty string.
	 */
	public void clear()
	{
		buffer.clearCounts();
	}
	
	private CodePageDetector buffer;
}
