package com.aspose.email.internal.cg;

public class TextChunk
{
	// GENERATED-MEMBERS
	public <R> R getKeyword()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getText()
	{
		throw new UnsupportedOperationException();
	}

}
