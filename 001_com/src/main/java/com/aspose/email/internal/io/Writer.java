package com.aspose.email.internal.io;

public class Writer
{
	// GENERATED-MEMBERS

}
