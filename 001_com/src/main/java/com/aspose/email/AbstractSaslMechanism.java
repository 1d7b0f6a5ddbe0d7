/*
 * Runs an NTLM token exchange for authentication and keeps one NtlmAuthenticator per request id in
 * a hashtable that every call on the instance shares. The first exchange for a request id builds
 * the authenticator from the server name and the credential's domain, user and password, so
 * setServerName must be called before it. Later exchanges with the same id reuse that
 * authenticator and ignore the credential passed in.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.casting.TypeCasts;
import com.aspose.email.internal.ntlm.NtlmAuthenticator;
import com.aspose.email.internal.ntlm.NtlmAuthenticatorBuilder;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;

abstract class AbstractSaslMechanism extends AuthMethod2
{
	private String serverName;

	protected String getServerName()
	{
		return serverName;
	}

	public void setServerName(String value)
	{
		serverName = value;
	}
	/**
	 * Maps each request id to its NtlmAuthenticator; this class only adds entries.
	 */
	protected Hashtable sessionCache = new Hashtable();

	/** 
	 Override this method to allow for validation before it's sent to the server.
	 
	 @param credential
	 @return true
	*/
	@Override
	public boolean validateCredential(NetworkCredential credential)
	{
		return true;
	}

	@Override
	public String getSchemeName()
	{
	   return com.aspose.email.MimeConstants.mimeBoundary;
	}

	/** 
	 Performs one step of the NTLM token exchange.
	 
	 @param token
	 @param credential
	 @param requestId A unique Identifier for this particular owner/connection/sequence.
	*/
	@Override
	public NamedValue exchangeToken(String token, NetworkCredential credential, Object requestId)
	{
		// A null or empty token gives a null challenge; any other token is Base64-decoded.
		byte[] challenge = StringUtil.isNullOrEmpty(token) ? null : ValueConverter.decodeBase64(token);
		String toServer;
		// The lock makes the lookup and the add one atomic step, so two calls with one request id
		// share a single authenticator.
		synchronized (sessionCache)
		{
			if (!sessionCache.containsKey(requestId))
			{
				NtlmAuthenticatorBuilder builder = new NtlmAuthenticatorBuilder(NtlmAuthenticatorBuilder.NtlmVersion.DEFAULT, 
						getServerName(), 
						credential.getDomain(), 
						credential.getUserName(), 
						credential.getPassword());
				NtlmAuthenticator handler = builder.build();
				sessionCache.addItem(requestId, handler);
			}
			NtlmAuthenticator client = TypeCasts.as(sessionCache.get_Item(requestId), NtlmAuthenticator.class);
			client.initialize();
			client.setChallenge(challenge);
			byte[] responseContent = client.getResponse();
			// A null response from the authenticator stays null instead of being encoded.
			toServer = responseContent == null ? null : ValueConverter.encodeBase64(responseContent);
			return new NamedValue(toServer, true, com.aspose.email.Formatter.prefix);
		}
	}
}
