package com.aspose.email.internal.dns;

import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * A network end point (the .NET EndPoint): the base of IpEndpoint. toSegment/fromSegment (the raw socket-address
 * form used by datagram receives) are not supported: only stream sockets are made.
 */
public abstract class SocketBuffer
{
	protected SocketBuffer()
	{
	}

	/** 2 IPv4, 23 IPv6. */
	public abstract int getAddressFamily();

	/**
	 * Always throws; IpEndpoint does not override it, so no end point converts to a segment.
	 */
	public BufferSegment toSegment()
	{
		throw new NotSupportedException();
	}

	public SocketBuffer fromSegment(BufferSegment segment)
	{
		throw new NotSupportedException();
	}
}
