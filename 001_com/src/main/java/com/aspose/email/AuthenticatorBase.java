package com.aspose.email;

import com.aspose.email.system.NetworkCredential;

/**
 * <p>A mechanism whose answer to the server is built from the credential (and the challenge) by
 * createAuthToken.</p>
 */
abstract class AuthenticatorBase extends AuthMethod2
{
	/**
	 * Volatile, so a name set on one thread is seen by the thread running the exchange.
	 */
	private volatile String serverName;

	protected String getServerName()
	{
		return serverName;
	}

	public void setServerName(String value)
	{
		serverName = value;
	}

	public abstract NamedValue createAuthToken(String serverName, NetworkCredential networkCredential, Object challenge);

	@Override
	public NamedValue getResponse(String prompt, NetworkCredential credential, Object owner)
	{
		// Without a credential no token is built, and the null answer makes AuthenticateCommand
		// send "*".
		if (credential == null)
			return null;
		return createAuthToken(getServerName(), credential, prompt);
	}
}
