package com.aspose.email;

/**
 * <p>Names of the authentication mechanisms the clients look credentials up for.</p>
 */
class AuthMechanisms
{
	/** The plain LOGIN command. */
	static final String LOGIN = ResourceDecoder.decodeString(new byte[] {});

	/**
	 * No instances; only the constants are used.
	 */
	private AuthMechanisms()
	{
	}
}
