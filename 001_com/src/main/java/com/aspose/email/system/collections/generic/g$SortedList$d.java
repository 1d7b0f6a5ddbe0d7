package com.aspose.email.system.collections.generic;

/** Hidden-string table: hands back the text it is given. */
public final class g$SortedList$d
{
	/**
	 * Returns the same reference it receives, so null gives null.
	 */
	public static String e(String value)
	{
		return value;
	}
}
