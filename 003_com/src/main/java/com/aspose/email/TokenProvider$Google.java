/*
 * Passes the fixed endpoint in tokenUrl to TokenProvider.getInstance, so equal credentials return
 * the same cached provider.
 */
package com.aspose.email;

public class TokenProvider$Google {
    static final String tokenUrl = HiddenStringDecoder.decode(new byte[]{});

    public static TokenProvider getInstance(String clientId, String clientSecret, String refreshToken) {
        return TokenProvider.getInstance(tokenUrl, clientId, clientSecret, refreshToken);
    }
}
