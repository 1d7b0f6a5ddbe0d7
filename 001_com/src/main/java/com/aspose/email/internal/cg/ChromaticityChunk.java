package com.aspose.email.internal.cg;

public class ChromaticityChunk
{
	// GENERATED-MEMBERS
	public <R> R getWhitePointX()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getWhitePointY()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getRedX()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getRedY()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getGreenX()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getGreenY()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getBlueX()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getBlueY()
	{
		throw new UnsupportedOperationException();
	}

}
