package com.aspose.email.internal.parsing;

import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.OverflowException;

/** Parses the lexical forms of the small unsigned schema integers (unsignedShort, unsignedByte). */
public final class NumberParser
{
	private NumberParser()
	{
	}

	/** An unsignedShort (0..65535). */
	public static int toUInt16(String text)
	{
		return parseRange(text, 0xFFFF);
	}

	/** An unsignedByte (0..255), kept in a byte's eight bits. */
	public static byte toByte(String text)
	{
		// The cast keeps the low eight bits, so 200 comes back as -56; a reader wanting 0..255
		// must mask with 0xFF.
		return (byte) parseRange(text, 0xFF);
	}

	private static int parseRange(String text, int max)
	{
		long value;
		try
		{
			// One leading '+' is dropped. A '-' sign parses and then fails the range check, except
			// for "-0", which gives 0.
			value = Long.parseLong(text.startsWith("+") ? text.substring(1) : text);
		}
		catch (NumberFormatException e)
		{
			// Text that is not a number, including text with surrounding blanks, becomes
			// FormatException. So does a number too large for a long, rather than
			// OverflowException.
			throw new FormatException(e.getMessage());
		}
		if (value < 0 || value > max)
		{
			throw new OverflowException(text);
		}
		return (int) value;
	}
}
