package com.aspose.email.internal.dns;

public class IpEndPoint
{
	// GENERATED-MEMBERS
	public IpEndPoint(com.aspose.email.internal.dns.IpAddress a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

}
