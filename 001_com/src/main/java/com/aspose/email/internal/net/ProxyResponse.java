package com.aspose.email.internal.net;

public class ProxyResponse
{
	// GENERATED-MEMBERS
	public <R> R getResponseStream()
	{
		throw new UnsupportedOperationException();
	}

}
