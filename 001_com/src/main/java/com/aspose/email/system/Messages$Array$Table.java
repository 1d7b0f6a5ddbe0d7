package com.aspose.email.system;

/** Hidden-string table: hands back the text it is given. */
public final class Messages$Array$Table
{
	/**
	 * Returns the same reference it receives, so null gives null.
	 */
	public static String get(String value)
	{
		return value;
	}
}
