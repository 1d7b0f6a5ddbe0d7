package com.aspose.email.system.collections.generic;

/** Hidden-string table: hands back the text it is given. */
final class Strings$Dictionary$Link
{
	static String decode(String value)
	{
		// Returns value unchanged, so a null argument comes back as null.
		return value;
	}
}
