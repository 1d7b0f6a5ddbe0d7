package com.aspose.email.internal.net;

public class HttpResponse
{
	// GENERATED-MEMBERS
	public <R> R getResponseStream()
	{
		throw new UnsupportedOperationException();
	}

	public void close()
	{
		throw new UnsupportedOperationException();
	}

	public void dispose()
	{
		throw new UnsupportedOperationException();
	}

}
