package com.aspose.email.internal.streams;

public class StreamWriteTask
{
	// GENERATED-MEMBERS
	public StreamWriteTask(java.io.OutputStream a0)
	{
		throw new UnsupportedOperationException();
	}

}
