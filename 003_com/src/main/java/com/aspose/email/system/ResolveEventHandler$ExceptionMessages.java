package com.aspose.email.system;

/** Hidden-string table: hands back the text it is given. */
final class ResolveEventHandler$ExceptionMessages
{
	/**
	 * Returns its argument unchanged, null included.
	 */
	static String getMessage(String value)
	{
		return value;
	}
}
