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
		buffer.initialize();
	}

	/**
	 * Appends the specified character to this stringBuilder.
	 */
	public void append(char value)
	{
		buffer.append(value);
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

		buffer.append(value, 0, value.length());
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

		buffer.append(chars, offset, count);
	}

	/**
	 * Gets the number of characters that have been appended.
	 */
	public int length()
	{
		return buffer.count(false, false);
	}

	/**
	 * Removes all characters from the stringBuilder, leaving it an empty string.
	 */
	public void clear()
	{
		buffer.reset();
	}
	
	private CodePageDetector buffer;
}
