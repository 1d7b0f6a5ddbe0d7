package com.aspose.email;

import com.aspose.email.system.NetworkCredential;

/**
 * <p>Base of the authentication mechanisms a protocol session offers (keyed by name): tells whether
 * a credential can be used and answers the server's challenges. The mechanisms give their name, their
 * credential check and their answer under several names; each default hands on to the next.</p>
 */
class AuthMethod2
{
	/**
	 * <p>The mechanism name sent to the server.</p>
	 */
	public String getMechanism()
	{
		// Each default passes to the next method in the chain, so overriding any one of them
		// changes every caller above it.
		return getSchemeName();
	}

	public String getSchemeName()
	{
		// Null by default, which makes getName fall back to the class name.
		return null;
	}

	/**
	 * <p>The key of the mechanism in the session's table.</p>
	 */
	public String getName()
	{
		String mechanism = getMechanism();
		// With no mechanism name, the simple class name is used as the table key, so two unnamed
		// classes with the same simple name would share a key.
		return mechanism != null ? mechanism : getClass().getSimpleName();
	}

	/**
	 * <p>The authentication type the credential is looked up for.</p>
	 */
	public String getAuthType()
	{
		return getMechanism();
	}

	public boolean canAuthenticate(NetworkCredential credential)
	{
		return isAllowed(credential);
	}

	public boolean isAllowed(NetworkCredential credential)
	{
		// A null credential is always refused; validateCredential is never called with null.
		return credential != null && validateCredential(credential);
	}

	public boolean validateCredential(NetworkCredential credential)
	{
		// Accepts any non-null credential unless overridden.
		return true;
	}

	public NamedValue createResponse(String prompt, NetworkCredential credential, Object owner)
	{
		return getResponse(prompt, credential, owner);
	}

	/**
	 * <p>The answer to a server challenge (null prompt: the initial response); null when the
	 * mechanism has none.</p>
	 */
	public NamedValue getResponse(String prompt, NetworkCredential credential, Object owner)
	{
		// A null prompt asks for the initial response.
		return authenticate(prompt, credential, owner);
	}

	public NamedValue authenticate(String challenge, NetworkCredential credential, Object owner)
	{
		return exchangeToken(challenge, credential, owner);
	}

	public NamedValue exchangeToken(String token, NetworkCredential credential, Object owner)
	{
		// End of the chain: no answer unless a subclass overrides one of these methods.
		return null;
	}

	/**
	 * <p>Called when the server has accepted the authentication.</p>
	 */
	public void onAuthenticated(Object owner)
	{
	}
}
