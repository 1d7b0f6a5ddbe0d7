package com.aspose.email.internal.http;

public class RequestBuilder
{
	// GENERATED-MEMBERS

}
