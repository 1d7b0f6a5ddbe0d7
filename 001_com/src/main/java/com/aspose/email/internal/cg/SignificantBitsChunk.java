package com.aspose.email.internal.cg;

public class SignificantBitsChunk
{
	// GENERATED-MEMBERS
	public <R> R getGrayBits()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getRgbBits()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getAlphaBits()
	{
		throw new UnsupportedOperationException();
	}

}
