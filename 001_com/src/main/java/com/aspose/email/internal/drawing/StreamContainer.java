package com.aspose.email.internal.drawing;

public class StreamContainer
{
	// GENERATED-MEMBERS
	public StreamContainer(com.aspose.email.system.io.Stream a0)
	{
		throw new UnsupportedOperationException();
	}

}
