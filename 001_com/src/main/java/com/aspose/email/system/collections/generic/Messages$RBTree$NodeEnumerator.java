package com.aspose.email.system.collections.generic;

/** Hidden-string table: hands back the text it is given. */
public final class Messages$RBTree$NodeEnumerator
{
	/**
	 * Returns the same reference it receives, so null gives null.
	 */
	public static String decode(String value)
	{
		return value;
	}
}
