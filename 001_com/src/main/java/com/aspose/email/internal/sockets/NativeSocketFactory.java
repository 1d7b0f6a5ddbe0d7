package com.aspose.email.internal.sockets;

/**
 * Makes the native socket of an AsyncSocket. Only TCP stream sockets (socket type 1) are made; others report
 * WSAESOCKTNOSUPPORT (10044) in errorCode[0].
 */
public final class NativeSocketFactory
{
	private NativeSocketFactory()
	{
	}

	/** family: 2 IPv4, 23 IPv6; socketType: 1 stream; protocol: 6 TCP (or 0). */
	public static NativeSocket create(int family, int socketType, int protocol, int[] errorCode)
	{
		// Family and protocol are not checked; only the socket type decides.
		if (socketType != 1)
		{
			if (errorCode != null && errorCode.length > 0)
				errorCode[0] = 10044;
			// The caller gets null and must read errorCode[0] for the reason.
			return null;
		}
		if (errorCode != null && errorCode.length > 0)
			errorCode[0] = 0;
		return new NativeSocket();
	}
}
