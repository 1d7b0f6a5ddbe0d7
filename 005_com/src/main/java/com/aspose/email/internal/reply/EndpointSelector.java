package com.aspose.email.internal.reply;

import com.aspose.email.internal.dns.IPEndPoint;

/**
 * Chooses the local end point a connection's socket is bound to before it connects to the remote end point; tried again
 * with a growing attempt number while binding fails. Null means: let the system choose.
 */
public abstract class EndpointSelector
{
	/**
	 * The attempt number grows with each failed bind, so an implementation can pick a different
	 * end point each time.
	 */
	public abstract IPEndPoint select(EndpointConnection connection, IPEndPoint remoteEndPoint, int attempt);
}
