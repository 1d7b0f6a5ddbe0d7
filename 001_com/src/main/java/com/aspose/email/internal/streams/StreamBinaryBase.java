package com.aspose.email.internal.streams;

public class StreamBinaryBase
{
	// GENERATED-MEMBERS
	public StreamBinaryBase(com.aspose.email.system.io.Stream a0)
	{
		throw new UnsupportedOperationException();
	}

}
