package com.aspose.email.internal.util;

/**
 * String helpers under the names this package's callers use; the work is done by
 * {@link com.aspose.email.internal.arrays.StringUtil}.
 */
public final class StringExtensions
{
	private StringExtensions()
	{
	}

	public static String concat(String... values)
	{
		// The arguments are handed over as one array, in the order given.
		return com.aspose.email.internal.arrays.StringUtil.concatAll(values);
	}
}
