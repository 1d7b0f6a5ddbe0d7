package com.aspose.email;

/**
 * Decoder of hidden protocol strings: returns what it is given, undecoded (the strings stay hidden).
 */
final class ProtocolText$Values
{
	private ProtocolText$Values()
	{
	}

	/**
	 * Returns its argument unchanged; a null stays null.
	 */
	static String fetch(String value)
	{
		return value;
	}
}
