package com.aspose.email;

/** A source of OAuth access tokens (TokenProvider). */
public interface ITokenProvider {

    /**
     * With forceRefresh true, the call asks for a new token instead of one kept from before.
     */
    OAuthToken getAccessToken(boolean forceRefresh);

}
