/*
 * Network credential that carries either a fixed access token or a token provider, optionally with
 * a user name; each constructor sets exactly one of the two and leaves the other null. Consumers
 * look it up through getCredential, which hands the object back for only one scheme.
 */
package com.aspose.email;

import com.aspose.email.internal.dns.NetworkCredential2;
import com.aspose.email.system.NetworkCredential;

public class OAuthNetworkCredential extends NetworkCredential
        implements NetworkCredential2 {
    private String accessToken;
    private ITokenProvider tokenProvider;

    public OAuthNetworkCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    public OAuthNetworkCredential(ITokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    public OAuthNetworkCredential(String userName, String accessToken) {
        // The user-name forms pass a decrypted value as the base password; the token itself is
        // kept only in accessToken.
        super(userName, DecryptUtility.decrypt(new byte[0]));
        this.accessToken = accessToken;
    }

    public OAuthNetworkCredential(String userName, ITokenProvider tokenProvider) {
        super(userName, DecryptUtility.decrypt(new byte[0]));
        this.tokenProvider = tokenProvider;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public ITokenProvider getTokenProvider() {
        return tokenProvider;
    }

    @Override
    public NetworkCredential getCredential(String host, int port, String scheme) {
        // String.equals on the constant returns false for a null scheme, so null and any other
        // scheme both yield null.
        return MimeConstants2.mimeHeader.equals(scheme) ? this : null;
    }
}
