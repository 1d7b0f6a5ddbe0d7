/*
 * Provides the POP3 connection manager, registered with default port 110 and one shared pair of
 * authenticators; each session it creates is a Pop3SessionHandler bound to this manager, its
 * logger and the requested pool timeout.
 */
package com.aspose.email;

class Pop3ConnectionManager extends ConnectionManager
{
	public Pop3ConnectionManager(Pop3Client parent)
	{
		super(parent, authenticators, 110);
	}

	@Override
	public java.lang.String getName()
	{
		return HiddenStringDecoder.decode(new byte[]{});
	}

	@Override
	protected ProtocolSession createSession(int poolTimeout)
	{
		return new Pop3SessionHandler(this, getAuthenticators(), getLogger(), poolTimeout);
	}

	/**
	 * Static, so every manager and every session built by createSession receives the same two
	 * authenticator instances.
	 */
	private static final AuthMethod2[] authenticators = new AuthMethod2[]{new CachingCredentialAuthenticator(), new StrippedLoginAuthenticator()};
}
