package com.aspose.email.internal.arrays;

/**
 * Strings joined end to end.
 */
public final class Strings
{
	private Strings()
	{
	}

	public static String join(String... values)
	{
		// Joins the values with no separator between them.
		return StringUtil.concatAll(values);
	}
}
