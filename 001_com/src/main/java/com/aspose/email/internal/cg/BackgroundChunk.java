package com.aspose.email.internal.cg;

public class BackgroundChunk
{
	// GENERATED-MEMBERS
	public <R> R getIndex()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getGray()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getRgb()
	{
		throw new UnsupportedOperationException();
	}

}
