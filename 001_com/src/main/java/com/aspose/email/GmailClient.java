package com.aspose.email;

import com.aspose.email.internal.dns.ProxyProvider;

public abstract class GmailClient implements IBaseGmailClient
{
	private static int defaultTimeout = 100000;
	private TokenProvider tokenProvider;
	private String accessToken;
	private ProxyProvider proxy;
	private int timeout = getDefaultTimeout();
	private String defaultEmail;

	/** 
	 Creates an instance of GmailClient.
	 
	 @param accessToken Authentication access token.
	 @param defaultEmail The default Gmail e-mail address.
	*/
	public static IGmailClient getInstance(String accessToken, String defaultEmail)
	{
		return new com.aspose.email.GmailClientImpl(accessToken, defaultEmail);
	}

	/** 
	 Creates an instance of GmailClient.
	 
	 @param accessToken Authentication access token.
	 @param proxy Defines proxy server parameters.
	 @param defaultEmail The default Gmail e-mail address.
	*/
	public static IGmailClient getInstance(String accessToken, ProxyProvider proxy, String defaultEmail)
	{
		return new com.aspose.email.GmailClientImpl(accessToken, proxy, defaultEmail);
	}

	/** 
	 Creates an instance of GmailClient.
	 
	 @param clientId Your OAuth 2.0 client ID.
	 @param clientSecret Your OAuth 2.0 client secret.
	 @param refreshToken Your refresh token.
	 @param defaultEmail The default Gmail e-mail address.
	*/
	public static IGmailClient getInstance(String clientId, String clientSecret, String refreshToken, String defaultEmail)
	{
		return new com.aspose.email.GmailClientImpl(clientId, clientSecret, refreshToken, defaultEmail);
	}

	/** 
	 Creates an instance of GmailClient.
	 
	 @param clientId Your OAuth 2.0 client ID.
	 @param clientSecret Your OAuth 2.0 client secret.
	 @param refreshToken Your refresh token.
	 @param proxy Defines proxy server parameters.
	 @param defaultEmail The default Gmail e-mail address.
	*/
	public static IGmailClient getInstance(String clientId, String clientSecret, String refreshToken, ProxyProvider proxy, String defaultEmail)
	{
		return new com.aspose.email.GmailClientImpl(clientId, clientSecret, refreshToken, proxy, defaultEmail);
	}

	GmailClient(String clientId, String clientSecret, String refreshToken, String defaultEmail)
	{
		this(clientId, clientSecret, refreshToken, null, defaultEmail);
	}

	GmailClient(String clientId, String clientSecret, String refreshToken, ProxyProvider proxy, String defaultEmail)
	{
		this.tokenProvider = TokenProvider$Google.getInstance(clientId, clientSecret, refreshToken);
		this.proxy = proxy;
		this.defaultEmail = defaultEmail;
	}

	GmailClient(String accessToken, String defaultEmail)
	{
		this(accessToken, (ProxyProvider)null, defaultEmail);
	}

	GmailClient(String accessToken, ProxyProvider proxy, String defaultEmail)
	{
		this.accessToken = accessToken;
		this.proxy = proxy;
		this.defaultEmail = defaultEmail;
	}

	@Override
	public void refreshToken()
	{
		if (this.tokenProvider != null)
		{
			this.tokenProvider.getAccessToken(true);
		}
	}

	@Override
	public String getDefaultEmail()
	{
		return this.defaultEmail;
	}

	@Override
	public String getAccessToken()
	{
		if (this.tokenProvider != null)
		{
			return this.tokenProvider.getAccessToken().getToken();
		}
		else
		{
			return this.accessToken;
		}
	}

	@Override
	public void setAccessToken(String value)
	{
		this.accessToken = value;
	}

	@Override
	public ProxyProvider getProxy()
	{
		return this.proxy;
	}

	@Override
	public void setProxy(ProxyProvider value)
	{
		this.proxy = value;
	}

	@Override
	public int getTimeout()
	{
		return this.timeout;
	}

	@Override
	public void setTimeout(int value)
	{
		this.timeout = value;
	}

	/** 
	 Gets the default timeout used to create all instances of <see cref="T:IGmailClient" /> objects.
	*/
	public static int getDefaultTimeout()
	{
		return defaultTimeout;
	}

	/** 
	 Sets the default timeout used to create all instances of <see cref="T:IGmailClient" /> objects.
	*/
	public static void setDefaultTimeout(int value)
	{
		defaultTimeout = value;
	}

	@Override
	public void dispose()
	{
	}
}
