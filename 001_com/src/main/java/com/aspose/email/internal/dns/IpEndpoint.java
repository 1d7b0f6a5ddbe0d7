package com.aspose.email.internal.dns;

public class IpEndpoint
{
	// GENERATED-MEMBERS
	public IpEndpoint(com.aspose.email.internal.dns.IpAddress a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public boolean getAddress()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getPort()
	{
		throw new UnsupportedOperationException();
	}

}
