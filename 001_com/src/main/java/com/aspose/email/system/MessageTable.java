package com.aspose.email.system;

/** Hidden-string table: hands back the text it is given. */
public final class MessageTable
{
	/**
	 * All four methods return the very reference they are given, null included.
	 */
	public static String get(String value)
	{
		return value;
	}

	public static String decode(String value)
	{
		return value;
	}

	public static String getMessage(String value)
	{
		return value;
	}

	public static String message(String value)
	{
		return value;
	}
}
