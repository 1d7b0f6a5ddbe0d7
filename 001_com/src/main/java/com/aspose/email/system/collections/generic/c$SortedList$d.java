package com.aspose.email.system.collections.generic;

/** Hidden-string table: hands back the text it is given. */
public final class c$SortedList$d
{
	/**
	 * Returns the same reference it receives, so null gives null.
	 */
	public static String B(String value)
	{
		return value;
	}
}
