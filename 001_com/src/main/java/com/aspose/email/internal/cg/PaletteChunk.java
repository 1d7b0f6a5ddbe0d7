package com.aspose.email.internal.cg;

public class PaletteChunk
{
	// GENERATED-MEMBERS
	public <R> R getColors()
	{
		throw new UnsupportedOperationException();
	}

}
