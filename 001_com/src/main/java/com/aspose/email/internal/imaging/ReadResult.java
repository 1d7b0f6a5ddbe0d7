package com.aspose.email.internal.imaging;

public class ReadResult
{
	// GENERATED-MEMBERS
	public Object length;

	public Object success;

	public Object error;

}
