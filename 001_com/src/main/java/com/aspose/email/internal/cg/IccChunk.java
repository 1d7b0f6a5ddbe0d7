package com.aspose.email.internal.cg;

public class IccChunk
{
	// GENERATED-MEMBERS
	public <R> R getProfileName()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getCompressionMethod()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getCompressedProfile()
	{
		throw new UnsupportedOperationException();
	}

}
