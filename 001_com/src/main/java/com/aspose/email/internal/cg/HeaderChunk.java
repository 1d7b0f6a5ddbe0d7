package com.aspose.email.internal.cg;

public class HeaderChunk
{
	// GENERATED-MEMBERS
	public <R> R getWidth()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getHeight()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getBitDepth()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getColorType()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getCompressionMethod()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getFilterMethod()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getInterlaceMethod()
	{
		throw new UnsupportedOperationException();
	}

}
