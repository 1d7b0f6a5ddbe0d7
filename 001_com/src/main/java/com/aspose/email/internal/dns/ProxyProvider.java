package com.aspose.email.internal.dns;

import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.system.ICredentials;

/**
 * A proxy server for web requests (the .NET IWebProxy): where to send a request and with which credentials.
 */
public interface ProxyProvider
{
	/**
	 * Credentials for authenticating to the proxy server itself.
	 */
	ICredentials getCredentials();

	void setCredentials(ICredentials credentials);

	/** The address of the proxy for the destination (the destination itself when bypassed). */
	UriComponents getProxy(UriComponents destination);

	/** True when requests to the host go to it directly, not through the proxy. */
	boolean isBypassed(UriComponents host);
}
