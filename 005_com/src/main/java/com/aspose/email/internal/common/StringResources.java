package com.aspose.email.internal.common;

/**
 * The text of a message in the current language; messages are kept in one language, so the text is handed back as it is.
 */
public final class StringResources
{
	private StringResources()
	{
	}

	/**
	 * Returns text itself, so null gives null.
	 */
	public static String get(String text)
	{
		return text;
	}
}
