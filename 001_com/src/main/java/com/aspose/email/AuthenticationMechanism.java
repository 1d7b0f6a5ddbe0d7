package com.aspose.email;

import com.aspose.email.system.NetworkCredential;

/**
 * <p>Base of a SASL mechanism used by the POP3 AUTH command: builds the line answering the server
 * and the text written to the log in its place.</p>
 */
abstract class AuthenticationMechanism
{
	/**
	 * <p>The mechanism name sent with the AUTH command.</p>
	 */
	public abstract String getMechanismName();

	/**
	 * Unless overridden, the name is the mechanism name sent with AUTH.
	 */
	public String getName()
	{
		return getMechanismName();
	}

	/**
	 * By default no credential counts as OAuth.
	 */
	public boolean isOAuthCredential(NetworkCredential credential)
	{
		return false;
	}

	/**
	 * <p>The answer for the credential: its name is sent, its value is logged.</p>
	 */
	public abstract NamedValue createAuthResult(String originalHost, NetworkCredential credential, Object userContext);

	/**
	 * <p>The answer to a server challenge.</p>
	 */
	public AuthenticationResponse createResponse(String challenge, NetworkCredential credential, Object owner)
	{
		// The challenge is not read here: the answer depends on the credential and owner only,
		// built with a null host.
		NamedValue result = createAuthResult(null, credential, owner);
		AuthenticationResponse response = new AuthenticationResponse();
		// A null result leaves both the value and the log text null.
		if (result != null)
		{
			response.value = result.getName();
			response.logText = result.getValue();
		}
		return response;
	}
}
