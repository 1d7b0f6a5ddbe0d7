/*
 * Formats an int as plain decimal text; the culture argument is ignored, so -5 gives "-5".
 */
package com.aspose.email.internal.platform;

/**
 * Whole numbers as text.
 */
public final class Int32Format
{
	private Int32Format()
	{
	}

	public static String format(int value, com.aspose.email.internal.culture.CultureInfo culture)
	{
		return Integer.toString(value);
	}
}
