package com.aspose.email.internal.connection;

import java.net.InetSocketAddress;

/**
 * Settings of a client's connections.
 */
public class ConnectionSettings
{
	/**
	 * Maps the address a connection is about to be made to onto the address to connect to instead
	 * (e.g. a tunnel); null: connect to the address as resolved.
	 */
	public EndpointResolver endpointResolver;

	/** Maps one endpoint onto another. */
	public interface EndpointResolver
	{
		/**
		 * Called with the resolved endpoint; the address returned is the one connected to.
		 */
		InetSocketAddress invoke(InetSocketAddress endpoint);
	}
}
