package com.aspose.email.internal.net;

public class TcpClient
{
	// GENERATED-MEMBERS
	public void connect(String a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getStream()
	{
		throw new UnsupportedOperationException();
	}

	public void close()
	{
		throw new UnsupportedOperationException();
	}

}
