package com.aspose.email.internal.dns;

/**
 * An IP address and a port (see {@link IpEndpoint}).
 */
public class IpEndPoint extends IpEndpoint
{
	public IpEndPoint(IpAddress address, int port)
	{
		super(address, port);
	}
}
