package com.aspose.email.system;

/** Hidden-string table: hands back the text it is given. */
public final class Comparison$Array$a
{
	/**
	 * This returns its argument unchanged, null included.
	 */
	public static String J(String value)
	{
		return value;
	}
}
