package com.aspose.email.system.collections;

/** Hidden-string decoder: returns what it is given, undecoded. */
public final class DictionaryEntry$DictionaryEntry
{
	private DictionaryEntry$DictionaryEntry()
	{
	}

	/**
	 * Returns the same reference it is given, so null gives null.
	 */
	public static String decodeString(String value)
	{
		return value;
	}
}
