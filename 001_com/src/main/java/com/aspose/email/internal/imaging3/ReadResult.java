package com.aspose.email.internal.imaging3;

public class ReadResult
{
	// GENERATED-MEMBERS
	public Object status;

	public Object error;

	public Object data;

	public Object length;

}
