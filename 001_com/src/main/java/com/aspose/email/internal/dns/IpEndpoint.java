package com.aspose.email.internal.dns;

/**
 * An IP address and a port.
 */
public class IpEndpoint extends SocketBuffer
{
	private final IpAddress address;
	private final int port;

	public IpEndpoint(IpAddress address, int port)
	{
		this.address = address;
		this.port = port;
	}

	public IpAddress getAddress()
	{
		return address;
	}

	@Override
	public int getAddressFamily()
	{
		return address.getAddressFamily();
	}

	public int getPort()
	{
		return port;
	}

	@Override
	public String toString()
	{
		return address + ":" + port;
	}
}
