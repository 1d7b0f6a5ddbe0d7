package com.aspose.email.internal.io;

public class Reader
{
	// GENERATED-MEMBERS

}
