package com.aspose.email.system;

/** Hidden-string table: hands back the text it is given. */
public final class Action$WebProxy
{
	/**
	 * This returns its argument unchanged, null included.
	 */
	public static String C(String value)
	{
		return value;
	}
}
