package com.aspose.email.internal.cg;

public class PhysicalChunk
{
	// GENERATED-MEMBERS
	public <R> R getPixelsPerUnitX()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getPixelsPerUnitY()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getUnitSpecifier()
	{
		throw new UnsupportedOperationException();
	}

}
