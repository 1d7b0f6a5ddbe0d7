package com.aspose.email.internal.dns;

import com.aspose.email.internal.arrays.UriComponents;

/**
 * A web request (the .NET WebRequest): the base of ProxyConnection (HTTP), and its factory (WebRequest.Create):
 * an HTTP(S) address gives a ProxyConnection.
 */
public abstract class Proxy
{
	protected Proxy()
	{
	}

	/**
	 * Any scheme gives a ProxyConnection; the text is parsed into UriComponents first.
	 */
	public static ProxyConnection create(String requestUri)
	{
		return new ProxyConnection(new UriComponents(requestUri));
	}

	public static ProxyConnection create(UriComponents requestUri)
	{
		return new ProxyConnection(requestUri);
	}
}
