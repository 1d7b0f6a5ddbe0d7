/*
 * Returns the cached TokenProvider bound to this class's own fixed requestUrl, forwarding the
 * three credentials unchanged.
 */
package com.aspose.email;

public class TokenProvider$Outlook
{
	public static TokenProvider getInstance(String clientId, String clientSecret, String refreshToken)
	{
		return TokenProvider.getInstance(requestUrl, clientId, clientSecret, refreshToken);
	}

	static final String requestUrl = ResourceDecoder.decodeString(new byte[] {});
}
