package com.aspose.email.internal.imagecodec;

public class WriterRegistry
{
	// GENERATED-MEMBERS
	public <R> R buildFormatMap()
	{
		throw new UnsupportedOperationException();
	}

}
