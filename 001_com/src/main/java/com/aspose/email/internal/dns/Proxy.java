package com.aspose.email.internal.dns;

import com.aspose.email.internal.arrays.UriComponents;

/**
 * Makes web requests (the .NET WebRequest.Create): an HTTP(S) address gives a ProxyConnection.
 */
public final class Proxy
{
	private Proxy()
	{
	}

	public static ProxyConnection create(String requestUri)
	{
		return new ProxyConnection(new UriComponents(requestUri));
	}

	public static ProxyConnection create(UriComponents requestUri)
	{
		return new ProxyConnection(requestUri);
	}
}
