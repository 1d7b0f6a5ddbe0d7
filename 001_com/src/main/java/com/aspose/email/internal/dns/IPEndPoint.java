package com.aspose.email.internal.dns;

/**
 * An IP address and a port (see {@link IpEndpoint}).
 */
public class IPEndPoint extends IpEndpoint
{
	/**
	 * Same as IpEndpoint, with no added behaviour.
	 */
	public IPEndPoint(IpAddress address, int port)
	{
		super(address, port);
	}
}
