package com.aspose.email.system;

/** Hidden-string table: hands back the text it is given. */
final class BitConverter$BitConverter
{
	/**
	 * Returns its argument unchanged, null included.
	 */
	static String decode(String value)
	{
		return value;
	}

	static String getMessage(String value)
	{
		return value;
	}
}
