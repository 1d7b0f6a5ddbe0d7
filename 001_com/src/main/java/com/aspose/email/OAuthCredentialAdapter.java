/*
 * Authentication mechanism for OAuthNetworkCredential. Each token is the ASCII bytes of a
 * formatted user-name and token string, encoded as base64. createAuthResult returns null for any
 * other credential type. It builds the initial response from the stored access token, or fetches
 * one from the token provider when none is stored, and builds the challenge response with
 * Formatter.prefix in place of the token.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.lang.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.NetworkCredential;

abstract class OAuthCredentialAdapter extends AuthenticationMechanism
{
	@Override
	public boolean isOAuthCredential(NetworkCredential credential)
	{
		return TypeCasts.is(credential, OAuthNetworkCredential.class);
	}

	/**
	 * Formats the two values, takes their ASCII bytes and encodes them as base64; characters
	 * outside ASCII do not survive the conversion.
	 */
	private String buildAuthToken(String userName, String token)
	{
		String tokenStr = StringUtil.format(StringResources$Decoder.decode(""), new Object[] {userName, token});
		tokenStr = ValueConverter.encodeBase64(Encoding.getAscii().getBytes(tokenStr));
		return tokenStr;
	}

	private String buildAuthTokenFromProvider(String userName, ITokenProvider tokenProvider)
	{
		// Asks the provider for a token on each call.
		return buildAuthToken(userName, tokenProvider.getAccessToken(true).getToken());
	}

	@Override
	public NamedValue createAuthResult(String originalHost, NetworkCredential credential, Object userContext)
	{
		OAuthNetworkCredential oauthCredential = TypeCasts.as(credential, OAuthNetworkCredential.class);
		if(oauthCredential == null)
			return null;

		// A non-empty stored access token takes precedence over the provider.
		String initialResponseEnc = !StringUtil.isNullOrEmpty(oauthCredential.getAccessToken())
				? buildAuthToken(oauthCredential.getUserName(), oauthCredential.getAccessToken())
				: buildAuthTokenFromProvider(oauthCredential.getUserName(), oauthCredential.getTokenProvider());

		String challengeResponseEnc = buildAuthToken(oauthCredential.getUserName(), com.aspose.email.Formatter.prefix);

		// Pairs the initial response with the challenge response; the middle flag is passed as
		// true.
		return new NamedValue(initialResponseEnc, true, challengeResponseEnc);
	}

	@Override
	public String getMechanismName()
	{
		return MimeConstants2.mimeHeader;
	}
}
