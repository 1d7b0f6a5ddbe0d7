package com.aspose.email.internal.compat;

import com.aspose.email.internal.arrays.Int32Parser;

/** Formats an int with a .NET numeric format string (Int32.ToString(format)); Int32Parser does the work. */
public final class IntFormatter
{
	private IntFormatter()
	{
	}

	public static String format(int value, String format)
	{
		// The format string follows .NET numeric format rules, as Int32Parser reads them.
		return Int32Parser.format(value, format);
	}
}
