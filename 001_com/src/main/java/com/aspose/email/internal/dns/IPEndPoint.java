package com.aspose.email.internal.dns;

public class IPEndPoint
{
	// GENERATED-MEMBERS
	public boolean getAddress()
	{
		throw new UnsupportedOperationException();
	}

}
