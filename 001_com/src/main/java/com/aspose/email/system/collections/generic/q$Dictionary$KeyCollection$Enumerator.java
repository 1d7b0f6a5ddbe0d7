package com.aspose.email.system.collections.generic;

/** Hidden-string table: hands back the text it is given. */
public final class q$Dictionary$KeyCollection$Enumerator
{
	/**
	 * Returns the same reference it receives, so null gives null.
	 */
	public static String z(String value)
	{
		return value;
	}
}
