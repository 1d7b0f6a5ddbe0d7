package com.aspose.email.system;

/** Hidden-string table: hands back the text it is given. */
final class BitConverterStrings
{
	/**
	 * Returns its argument unchanged, null included.
	 */
	static String decode(String value)
	{
		return value;
	}
}
