package com.aspose.email.internal.dns;

import com.aspose.email.internal.arrays.UriComponents;

/** Creates the request object (Proxy) for a URI of one scheme. */
public interface ProxyFactory
{
	/**
	 * Builds the request for a URI of the scheme this factory serves.
	 */
	Proxy createProxy(UriComponents uri);
}
