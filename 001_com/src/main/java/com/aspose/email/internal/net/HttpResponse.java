package com.aspose.email.internal.net;

public class HttpResponse
{
	// GENERATED-MEMBERS

}
