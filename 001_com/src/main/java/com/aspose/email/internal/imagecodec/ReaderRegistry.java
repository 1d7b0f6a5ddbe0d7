package com.aspose.email.internal.imagecodec;

public class ReaderRegistry
{
	// GENERATED-MEMBERS
	public <R> R buildFormatMap()
	{
		throw new UnsupportedOperationException();
	}

}
