package com.aspose.email.internal.streams;

public class StreamWriterBase
{
	// GENERATED-MEMBERS
	public StreamWriterBase(java.io.OutputStream a0)
	{
		throw new UnsupportedOperationException();
	}

}
