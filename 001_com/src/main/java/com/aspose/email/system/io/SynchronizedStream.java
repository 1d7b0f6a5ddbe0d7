package com.aspose.email.system.io;

public class SynchronizedStream
{
	// GENERATED-MEMBERS
	public SynchronizedStream(com.aspose.email.system.io.Stream a0)
	{
		throw new UnsupportedOperationException();
	}

}
