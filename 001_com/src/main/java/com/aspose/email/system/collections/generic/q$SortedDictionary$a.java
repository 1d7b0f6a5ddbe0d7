package com.aspose.email.system.collections.generic;

/** Hidden-string table: hands back the text it is given. */
public final class q$SortedDictionary$a
{
	/**
	 * Returns the same reference it receives, so null gives null.
	 */
	public static String m(String value)
	{
		return value;
	}
}
