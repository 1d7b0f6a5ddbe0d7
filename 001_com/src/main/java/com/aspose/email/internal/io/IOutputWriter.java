package com.aspose.email.internal.io;

public class IOutputWriter
{
	// GENERATED-MEMBERS

}
