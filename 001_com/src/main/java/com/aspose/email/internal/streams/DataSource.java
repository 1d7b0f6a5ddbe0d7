package com.aspose.email.internal.streams;

public class DataSource
{
	// GENERATED-MEMBERS
	public <R> R getStream()
	{
		throw new UnsupportedOperationException();
	}

}
