package com.aspose.email.internal.core;

/**
 * Unsigned 64-bit numbers as text.
 */
public final class UInt64
{
	private UInt64()
	{
	}

	public static String format(long value)
	{
		// The bits are read as unsigned: -1L gives "18446744073709551615".
		return Long.toUnsignedString(value);
	}
}
