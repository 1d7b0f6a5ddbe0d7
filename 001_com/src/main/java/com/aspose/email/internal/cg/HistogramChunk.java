package com.aspose.email.internal.cg;

public class HistogramChunk
{
	// GENERATED-MEMBERS
	public <R> R getHistogram()
	{
		throw new UnsupportedOperationException();
	}

}
