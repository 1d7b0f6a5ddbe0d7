package com.aspose.email.internal.net;

public class SocketWrapper
{
	/** The wrapped socket (null until one is given). */
	private com.aspose.email.internal.enums.AsyncSocket socket;

	public com.aspose.email.internal.enums.AsyncSocket getSocket()
	{
		return socket;
	}

	public void setSocket(com.aspose.email.internal.enums.AsyncSocket value)
	{
		// Replaces any earlier socket without closing it.
		socket = value;
	}
}
