package com.aspose.email;

import com.aspose.email.internal.net.ProxyConfig;

/**
 * Base class for all Google Mail API clients.
 * 
 *
 */
public abstract class GmailClient implements IBaseGmailClient
{
	private static int defaultTimeout = 100000;

	/**
	 * Gets the gmail client instance.
	 *
	 * @param accessToken The access token.
	 * @param defaultEmail The default email.
	 * @return Returns {@link IGmailClient}.
	 */
	public static IGmailClient getInstance(String accessToken, String defaultEmail)
	{
		return new GmailClientImpl(accessToken, defaultEmail);
	}

	/**
	 * Gets the gmail client instance.
	 *
	 * @param accessToken The access token.
	 * @param proxy The proxy configuration used to access the external network.
	 * @param defaultEmail The default email.
	 * @return Returns {@link IGmailClient}.
	 */
	public static IGmailClient getInstance(String accessToken, ProxyConfig proxy, String defaultEmail)
	{
		return new GmailClientImpl(accessToken, proxy, defaultEmail);
	}

	/**
	 * Gets the gmail client instance.
	 *
	 * @param clientId The client id of the OAuth application.
	 * @param clientSecret The client secret of the OAuth application.
	 * @param refreshToken The refresh token.
	 * @param defaultEmail The default email.
	 * @return Returns {@link IGmailClient}.
	 */
	public static IGmailClient getInstance(String clientId, String clientSecret, String refreshToken, String defaultEmail)
	{
		return new GmailClientImpl(clientId, clientSecret, refreshToken, defaultEmail);
	}

	/**
	 * Gets the gmail client instance.
	 *
	 * @param clientId The client id of the OAuth application.
	 * @param clientSecret The client secret of the OAuth application.
	 * @param refreshToken The refresh token.
	 * @param proxy The proxy configuration used to access the external network.
	 * @param defaultEmail The default email.
	 * @return Returns {@link IGmailClient}.
	 */
	public static IGmailClient getInstance(String clientId, String clientSecret, String refreshToken, ProxyConfig proxy, String defaultEmail)
	{
		return new GmailClientImpl(clientId, clientSecret, refreshToken, proxy, defaultEmail);
	}

	private TokenProvider tokenProvider;

	private String accessToken;

	private ProxyConfig proxy;

	private int timeout = GmailClient.getDefaultTimeout();

	private String defaultEmail;

	GmailClient(String clientId, String clientSecret, String refreshToken, String defaultEmail)
	{
		this(clientId, clientSecret, refreshToken, null, defaultEmail);
	}

	GmailClient(String clientId, String clientSecret, String refreshToken, ProxyConfig proxy, String defaultEmail)
	{
		this.tokenProvider = TokenProvider$Google.getInstance(clientId, clientSecret, refreshToken);
		this.proxy = proxy;
		this.defaultEmail = defaultEmail;
	}

	GmailClient(String accessToken, String defaultEmail)
	{
		this(accessToken, (ProxyConfig)null, defaultEmail);
	}

	GmailClient(String accessToken, ProxyConfig proxy, String defaultEmail)
	{
		this.accessToken = accessToken;
		this.proxy = proxy;
		this.defaultEmail = defaultEmail;
	}

	/**
	 * Refreshes the access token when a token provider is available.
	 */
	@Override
	public void refreshToken()
	{
		if (tokenProvider != null)
		{
			tokenProvider.getAccessToken(true);
		}
	}

	/**
	 * Gets the default Email.
	 *
	 * <p><b>Getter:</b> Gets the default email.</p>
	 *
	 * @return Returns default Email configured for this {@link GmailClient} instance.
	 */
	@Override
	public String getDefaultEmail()
	{
		return defaultEmail;
	}

	/**
	 * Returns the access token for the gmail client.
	 *
	 * <p><b>Getter:</b> The access token gmail client.</p>
	 *
	 * @return Returns the access token for the gmail client.
	 */
	@Override
	public String getAccessToken()
	{
		if (this.tokenProvider != null)
		{
			return tokenProvider.getAccessToken().getToken();
		}
		return accessToken;
	}

	/**
	 * Sets the access token for the gmail client.
	 *
	 * <p><b>Setter:</b> The access token gmail client.</p>
	 *
	 * @param value The access token for the gmail client.
	 */
	@Override
	public void setAccessToken(String value)
	{
		accessToken = value;
	}

	/**
	 * Gets the proxy configuration used to access the external network.
	 *
	 * <p><b>Getter:</b> Gets the proxy configuration used to access the external network.</p>
	 *
	 * @return The proxy configuration used to access the external network.
	 */
	@Override
	public ProxyConfig getProxy()
	{
		return proxy;
	}

	/**
	 * Sets the proxy configuration used to access the external network.
	 *
	 * <p><b>Setter:</b> Sets the proxy configuration used to access the external network.</p>
	 *
	 * @param value The proxy configuration used to access the external network.
	 */
	@Override
	public void setProxy(ProxyConfig value)
	{
		proxy = value;
	}

	/**
	 * Gets the value, in milliseconds, that determines how long the client will wait for a response from the server.
	 *
	 * <p><b>Getter:</b> Gets the value, in milliseconds, that determines how long the client will wait for a response from the server.</p>
	 *
	 * @return The value, in milliseconds, that determines how long the client will wait for a response from the server.
	 */
	@Override
	public int getTimeout()
	{
		return timeout;
	}

	/**
	 * Sets the value, in milliseconds, that determines how long the client will wait for a response from the server.
	 *
	 * <p><b>Setter:</b> Sets the value, in milliseconds, that determines how long the client will wait for a response from the server.</p>
	 *
	 * @param value The value, in milliseconds, that determines how long the client will wait for a response from the server.
	 */
	@Override
	public void setTimeout(int value)
	{
		timeout = value;
	}

	/**
	 * Gets the default time-out value for new {@link GmailClient} instances.
	 *
	 * <p><b>Getter:</b> Gets the default time-out value for new {@link GmailClient} instances.</p>
	 *
	 * <p>Default is 100000.</p>
	 *
	 * @return The default timeout for new {@link GmailClient} instances.
	 */
	public static int getDefaultTimeout()
	{
		return defaultTimeout;
	}

	/**
	 * Sets the default time-out value for new {@link GmailClient} instances.
	 *
	 * <p><b>Setter:</b> Sets the default time-out value for new {@link GmailClient} instances.</p>
	 *
	 * <p>Default is 100000.</p>
	 *
	 * @param value The default timeout for new {@link GmailClient} instances.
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
