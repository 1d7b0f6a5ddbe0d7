package com.aspose.email.system;

/** Hidden-string table: hands back the text it is given. */
public final class ValueType$Enum
{
	/**
	 * Both methods return the reference they receive, null included.
	 */
	public static String J(String value)
	{
		return value;
	}

	public static String decryptString(String value)
	{
		return value;
	}
}
