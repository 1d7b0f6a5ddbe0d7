package com.aspose.email.internal.sockets;

public class NativeSocket
{
	// GENERATED-MEMBERS
	public void setBlocking(boolean a0, int[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public void bind(com.aspose.email.internal.dns.SocketBuffer a0, int[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public void close(int[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public void connect(com.aspose.email.internal.dns.SocketBuffer a0, int[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public boolean poll(int a0, int a1, com.aspose.email.internal.enums.AsyncSocket a2, int[] a3)
	{
		throw new UnsupportedOperationException();
	}

	public int send(byte[] a0, int a1, int a2, int a3, int[] a4)
	{
		throw new UnsupportedOperationException();
	}

	public int receiveFrom(byte[] a0, int a1, int a2, int a3, com.aspose.email.internal.dns.BufferSegment[] a4, int[] a5)
	{
		throw new UnsupportedOperationException();
	}

	public int receive(byte[] a0, int a1, int a2, int a3, int[] a4)
	{
		throw new UnsupportedOperationException();
	}

	public int sendTo(byte[] a0, int a1, int a2, int a3, com.aspose.email.internal.dns.SocketBuffer a4, int[] a5)
	{
		throw new UnsupportedOperationException();
	}

	public void setSocketOption(int a0, int a1, Object a2, byte[] a3, int a4, int[] a5)
	{
		throw new UnsupportedOperationException();
	}

	public void setSocketOption(int a0, int a1, Object a2, Object a3, int a4, int[] a5)
	{
		throw new UnsupportedOperationException();
	}

}
