package com.aspose.email.system.collections;

/**
 * Decoder of hidden strings (the original is not in the tree): hands back what it is given, undecoded.
 */
public final class DictionaryEntry$IDictionaryEnumerator
{
	private DictionaryEntry$IDictionaryEnumerator()
	{
	}

	/**
	 * The same reference comes back, so null gives null.
	 */
	public static String decodeString(String value)
	{
		return value;
	}
}
