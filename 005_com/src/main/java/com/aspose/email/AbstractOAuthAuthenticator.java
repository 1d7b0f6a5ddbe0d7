/*
 * Builds the single OAuth client token for a login. A format string is filled with the user name
 * and access token, converted to ASCII bytes and base64-encoded. The access token comes from the
 * credential when it is non-empty, and otherwise from the credential's token provider. A
 * credential of any other type yields a null token.
 */
package com.aspose.email;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.NetworkCredential;

abstract class AbstractOAuthAuthenticator extends NetworkAuthenticator
{
	@Override
	public boolean supportsCredential(NetworkCredential credential)
	{
		return ArrayHelper.isInstanceOf(credential, OAuthNetworkCredential.class);
	}

	private String buildOAuthToken(String userName, String accessToken)
	{
		// The format receives the user name as argument 0 and the access token as argument 1.
		String tokenStr = StringHelper.format(
			StringTable.getString(""),
			new Object[] { userName, accessToken });
		return ValueConverter.encodeBase64(CodePage.getAscii().getBytes(tokenStr));
	}

	private String buildOAuthToken(String userName, ITokenProvider tokenProvider)
	{
		// The provider is asked for a token, with true, every time a credential has no stored
		// access token.
		return buildOAuthToken(userName, tokenProvider.getAccessToken(true).getToken());
	}

	@Override
	public AuthToken buildAuthToken(String authToken, NetworkCredential credential, Object key)
	{
		OAuthNetworkCredential credentialData = ArrayHelper.safeCast(credential, OAuthNetworkCredential.class);
		// safeCast gives null for a credential that is not an OAuthNetworkCredential, so the
		// caller receives null rather than a token.
		if (credentialData == null)
		{
			return null;
		}

		String response = !StringHelper.isNullOrEmpty(credentialData.getAccessToken()) ? buildOAuthToken(credentialData.getUserName(), credentialData.getAccessToken()) : buildOAuthToken(credentialData.getUserName(), credentialData.getTokenProvider());
		return new AuthToken(response, true);
	}

	@Override
	public String getMethodName()
	{
		return AuthMethodNames.OAUTH;
	}
}
