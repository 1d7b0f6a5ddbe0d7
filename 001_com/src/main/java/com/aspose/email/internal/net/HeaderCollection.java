package com.aspose.email.internal.net;

public class HeaderCollection
{
	// GENERATED-MEMBERS

}
