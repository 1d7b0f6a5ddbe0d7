package com.aspose.email.internal.text;

/**
 * String helpers under the names this package's callers use; the work is done by
 * {@link com.aspose.email.internal.arrays.StringUtil}.
 */
public final class StringHelper
{
	private StringHelper()
	{
	}

	public static boolean isNullOrEmpty(String value)
	{
		// Makes the same StringUtil call as the StringExtensions classes.
		return com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value);
	}
}
