package com.aspose.email.system.exceptions;

/** Hidden-string decoder: returns what it is given, undecoded. */
public final class MissingFieldException$IOException
{
	/**
	 * Private constructor: no instances can be made outside this class.
	 */
	private MissingFieldException$IOException()
	{
	}

	public static String decode(String value)
	{
		return value;
	}
}
