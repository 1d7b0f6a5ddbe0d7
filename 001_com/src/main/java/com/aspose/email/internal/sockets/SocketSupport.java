package com.aspose.email.internal.sockets;

import com.aspose.email.internal.enums.AsyncSocket;

/** Whether the platform's sockets support IPv4 / IPv6 (the .NET Socket.OSSupportsIPv4/IPv6); AsyncSocket probes it. */
public final class SocketSupport
{
	private SocketSupport()
	{
	}

	/** Nothing to set up: the Java runtime's socket layer is ready when the class loads. */
	public static void initialize()
	{
	}

	public static boolean supportsIPv6()
	{
		// The answer comes from AsyncSocket.supportsIPv6; nothing is probed here.
		return AsyncSocket.supportsIPv6();
	}

	public static boolean supportsIPv4()
	{
		return AsyncSocket.supportsIPv4();
	}
}
