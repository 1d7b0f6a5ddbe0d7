package com.aspose.email.internal.dns;

public class HttpResponse
{
	// GENERATED-MEMBERS
	public <R> R getProtocolVersion()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getResponseUri()
	{
		throw new UnsupportedOperationException();
	}

	public com.aspose.email.internal.dns.HeaderCollection getHeaders()
	{
		throw new UnsupportedOperationException();
	}

	public void dispose()
	{
		throw new UnsupportedOperationException();
	}

	public int getStatusCode()
	{
		throw new UnsupportedOperationException();
	}

	public String getStatusDescription()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getResponseStream()
	{
		throw new UnsupportedOperationException();
	}

	public void close()
	{
		throw new UnsupportedOperationException();
	}

}
