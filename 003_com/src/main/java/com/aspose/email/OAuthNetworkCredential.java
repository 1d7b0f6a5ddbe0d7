package com.aspose.email;

import com.aspose.email.internal.net.CredentialProvider;

public class OAuthNetworkCredential extends com.aspose.email.system.NetworkCredential implements CredentialProvider
{

    /**
    Constructor for the OAuthNetworkCredential class.
    */
    public OAuthNetworkCredential(String accessToken)
    {
        this.accessToken = accessToken;
    }

    /**
    Constructor for the OAuthNetworkCredential class.
    */
    public OAuthNetworkCredential(ITokenProvider tokenProvider)
    {
        this.tokenProvider = tokenProvider;
    }

    /**
    Constructor for the OAuthNetworkCredential class.
    */
    public OAuthNetworkCredential(String username, String accessToken)
    {
        super(username, com.aspose.email.StringDecoder.decode(new byte[] {}));
        this.accessToken = accessToken;
    }

    /**
    Constructor for the OAuthNetworkCredential class.
    */
    public OAuthNetworkCredential(String username, ITokenProvider tokenProvider)
    {
        super(username, com.aspose.email.StringDecoder.decode(new byte[] {}));
        this.tokenProvider = tokenProvider;
    }

    /**
    Returns access token for the current credentials.
    */
    public String getAccessToken()
    {
        return accessToken;
    }

    /**
    Returns interface for get actual access token
    */
    public ITokenProvider getTokenProvider()
    {
        return tokenProvider;
    }

    /**
        Gets the credential.
     
        @param  uri The uri.
        @param port The port.
        @param authType Type of the auth.
        @return The credential.
    */
    @Override
    public com.aspose.email.system.NetworkCredential getCredential(String uri, int port, String authType)
    {
        return com.aspose.email.CommandNameConstants.oauthAuthType.equals(authType) ? this : null;
    }

    private String accessToken;
    private ITokenProvider tokenProvider;
}
