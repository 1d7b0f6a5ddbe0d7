package com.aspose.email;

/**
 * Names of the fields a protocol session writes with each logged exchange (its strings are hidden).
 */
final class LogFieldNames
{
	static final String SESSION_ID = ResourceDecoder.decodeString(new byte[]{});

	static final String PROTOCOL = ResourceDecoder.decodeString(new byte[]{});

	static final String DIRECTION = ResourceDecoder.decodeString(new byte[]{});

	static final String TIME = ResourceDecoder.decodeString(new byte[]{});

	/**
	 * The constructor is private, so no instance is made and only the static names are used.
	 */
	private LogFieldNames()
	{
	}
}
