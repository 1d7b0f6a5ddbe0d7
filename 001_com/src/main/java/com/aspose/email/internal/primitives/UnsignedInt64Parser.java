package com.aspose.email.internal.primitives;

/** Parses unsigned 64-bit decimal numbers (.NET UInt64.TryParse); the value is kept in a long's 64 bits. */
public final class UnsignedInt64Parser
{
	private UnsignedInt64Parser()
	{
	}

	/** Parses s (surrounding white space allowed) into result[0]; false, and 0 there, when it is no unsigned 64-bit number. */
	public static boolean tryParse(String s, long[] result)
	{
		// Set first, so every false return leaves 0.
		result[0] = 0L;
		if (s == null)
		{
			return false;
		}
		String text = s.trim();
		// One leading + is dropped; a second sign after it fails.
		if (text.startsWith("+"))
		{
			text = text.substring(1);
		}
		if (text.length() == 0 || text.charAt(0) == '-' || text.charAt(0) == '+')
		{
			return false;
		}
		try
		{
			// Values above Long.MAX_VALUE come back negative: 18446744073709551615 is stored as
			// -1.
			result[0] = Long.parseUnsignedLong(text, 10);
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
}
