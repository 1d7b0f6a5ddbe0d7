package com.aspose.email.internal.enums;

public class Socket
{
	// GENERATED-MEMBERS
	public Socket(int a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isIPv4Supported()
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isIPv6Supported()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getAddressFamily()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R dispose()
	{
		throw new UnsupportedOperationException();
	}

	public void setSendTimeout(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setReceiveTimeout(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public void beginConnect(com.aspose.email.internal.dns.IpEndpoint a0, com.aspose.email.system.AsyncCallback a1, Object a2)
	{
		throw new UnsupportedOperationException();
	}

	public void endConnect(com.aspose.email.system.IAsyncResult a0)
	{
		throw new UnsupportedOperationException();
	}

	public void connect(com.aspose.email.internal.dns.IpEndpoint a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setSocketOption(int a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R receive(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public void close()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R setTargetEndpoint(com.aspose.email.internal.dns.IpEndpoint a0)
	{
		throw new UnsupportedOperationException();
	}

	public void send(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
