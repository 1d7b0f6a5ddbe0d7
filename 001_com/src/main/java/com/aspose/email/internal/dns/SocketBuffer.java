package com.aspose.email.internal.dns;

public class SocketBuffer
{
	// GENERATED-MEMBERS
	public <R> R toSegment()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R fromSegment(com.aspose.email.internal.dns.BufferSegment a0)
	{
		throw new UnsupportedOperationException();
	}

}
