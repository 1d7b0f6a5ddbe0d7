package com.aspose.email.internal.sockets;

public class SocketSupport
{
	// GENERATED-MEMBERS
	public static void initialize()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R supportsIPv6()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R supportsIPv4()
	{
		throw new UnsupportedOperationException();
	}

}
