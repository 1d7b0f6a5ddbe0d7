package com.aspose.email.internal.cg;

public class SuggestedPaletteChunk
{
	// GENERATED-MEMBERS
	public <R> R getName()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSampleDepth()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getEntries()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getEntryCount()
	{
		throw new UnsupportedOperationException();
	}

}
