package com.aspose.email.system.exceptions;

/** Hidden-string decoder: returns what it is given, undecoded. */
public final class InvalidDataException$PathTooLongException
{
	/**
	 * Private constructor: no instances can be made outside this class.
	 */
	private InvalidDataException$PathTooLongException()
	{
	}

	public static String decode(String value)
	{
		return value;
	}
}
