package com.aspose.email.internal.http;

public class RequestBuilder
{
	// GENERATED-MEMBERS
	public <R> R addParameter(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

}
