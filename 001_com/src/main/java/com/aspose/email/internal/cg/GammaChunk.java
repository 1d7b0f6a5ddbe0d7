package com.aspose.email.internal.cg;

public class GammaChunk
{
	// GENERATED-MEMBERS
	public <R> R getGamma()
	{
		throw new UnsupportedOperationException();
	}

}
