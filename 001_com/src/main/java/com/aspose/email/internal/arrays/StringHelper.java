package com.aspose.email.internal.arrays;

/**
 * String helpers under the names this package's callers use; the work is done by
 * {@link com.aspose.email.internal.arrays.StringUtil}.
 */
public final class StringHelper
{
	private StringHelper()
	{
	}

	public static int compare(String a, String b, short comparisonType)
	{
		// Returns an int, unlike StringExtensions.compareOptions, which returns a boolean.
		return com.aspose.email.internal.arrays.StringUtil.compareOptions(a, b, comparisonType);
	}

	public static String concat(String... values)
	{
		return com.aspose.email.internal.arrays.StringUtil.concatAll(values);
	}
}
