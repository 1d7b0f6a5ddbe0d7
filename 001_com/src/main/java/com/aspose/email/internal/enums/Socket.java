package com.aspose.email.internal.enums;

import com.aspose.email.internal.dns.IpEndpoint;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

/**
 * A socket as SocketConnector uses it: AsyncSocket (the .NET Socket) under the caller's names, plus time-outs and
 * a target end point that replaces the one given to connect (set by a connection-settings resolver).
 */
public class Socket extends AsyncSocket
{
	/**
	 * These are the level and option numbers that setSocketOption receives for the send and
	 * receive time-outs.
	 */
	private static final int SOCKET_LEVEL = 0xffff;
	private static final int SEND_TIMEOUT = 0x1005;
	private static final int RECEIVE_TIMEOUT = 0x1006;

	/**
	 * When null, connect uses the end point it is given.
	 */
	private IpEndpoint targetEndpoint;

	/** addressFamily: 2 IPv4, 23 IPv6; socketType: 1 stream; protocolType: 6 TCP. */
	public Socket(int addressFamily, int socketType, int protocolType)
	{
		super(addressFamily, socketType, protocolType);
	}

	public static boolean isIPv4Supported()
	{
		return supportsIPv4();
	}

	public static boolean isIPv6Supported()
	{
		return supportsIPv6();
	}

	/** Milliseconds; 0 or -1 waits without end. */
	public void setSendTimeout(int milliseconds)
	{
		setSocketOption(SOCKET_LEVEL, SEND_TIMEOUT, milliseconds);
	}

	/**
	 * Uses the same units and rules as setSendTimeout, in milliseconds.
	 */
	public void setReceiveTimeout(int milliseconds)
	{
		setSocketOption(SOCKET_LEVEL, RECEIVE_TIMEOUT, milliseconds);
	}

	/** The end point to connect to instead of the one passed to connect/beginConnect. */
	public Socket setTargetEndpoint(IpEndpoint endpoint)
	{
		// Passing null restores the end point given to connect.
		targetEndpoint = endpoint;
		return this;
	}

	/**
	 * Both connect paths go through here, so the override applies to synchronous and background
	 * connects alike.
	 */
	private IpEndpoint target(IpEndpoint endpoint)
	{
		return targetEndpoint != null ? targetEndpoint : endpoint;
	}

	public void connect(IpEndpoint endpoint)
	{
		super.connect(target(endpoint));
	}

	public IAsyncResult beginConnect(IpEndpoint endpoint, AsyncCallback callback, Object state)
	{
		return super.beginConnect(target(endpoint), callback, state);
	}
}
