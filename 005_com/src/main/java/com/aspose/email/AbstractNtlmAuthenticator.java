/*
 * Turns a server's base64 NTLM message into the client's next base64 token, keeping one NTLM
 * session per caller-supplied key so that repeated calls with the same key carry on the same
 * handshake. The sessions live in the shared authenticators table. buildAuthToken locks that
 * table, creates a session the first time it sees a key, and then advances that session one step
 * on every call.
 */
package com.aspose.email;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.ntlm.NtlmMessageType;
import com.aspose.email.internal.ntlm.NtlmSession;
import com.aspose.email.internal.ntlm.NtlmSessionBuilder;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;

abstract class AbstractNtlmAuthenticator extends NetworkAuthenticator
{

	/**
	 * Passed to the session builder ahead of the credential's own domain; it stays null unless
	 * setDomain is called.
	 */
	private String domain;
	
	protected String getDomain() {
		return this.domain;
	}
	public void setDomain(String value) {
		this.domain = value;
	}

	/**
	 * Maps each key given to buildAuthToken to its NtlmSession. Entries are added here but never
	 * removed, so reusing a key later resumes the old session.
	 */
	protected Hashtable authenticators = new Hashtable();

	@Override
	public boolean supportsCredential(NetworkCredential credential)
	{
		return true;
	}

	@Override
	public String getMethodName()
	{
		return AuthMethodNames.NTLM;
	}

	@Override
	public AuthToken buildAuthToken(String authToken, NetworkCredential credential, Object key)
	{
		// A null or empty incoming token is passed to the session as a null byte array, as for an
		// opening step that has no server data yet.
		byte[] clientToken = StringHelper.isNullOrEmpty(authToken) ? null : ValueConverter.decodeBase64(authToken);
		// Lookup, creation and stepping all happen under one lock. Two threads using the same key
		// therefore cannot create two sessions or interleave steps of one handshake.
		synchronized (authenticators)
		{
			if (!authenticators.containsKey(key))
			{
				NtlmSession newAuthenticator = (new NtlmSessionBuilder(NtlmMessageType.NEGOTIATE, getDomain(), credential.getDomain(), credential.getUserName(), credential.getPassword())).build();
				authenticators.addItem(key, newAuthenticator);
			}

			NtlmSession authenticator = ArrayHelper.safeCast(authenticators.get_Item(key), NtlmSession.class);
			authenticator.beginStep();
			authenticator.process(clientToken);
			byte[] responseToken = authenticator.getResult();
			// A null result from the session gives a null token string instead of an encoding
			// call.
			return new AuthToken(responseToken == null ? null : ValueConverter.encodeBase64(responseToken), true);
		}
	}
}
