package com.aspose.email.internal.io;

public class StreamWriterBase
{
	// GENERATED-MEMBERS
	public StreamWriterBase(java.io.OutputStream a0)
	{
		throw new UnsupportedOperationException();
	}

}
