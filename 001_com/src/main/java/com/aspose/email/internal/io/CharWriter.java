package com.aspose.email.internal.io;

public class CharWriter
{
	// GENERATED-MEMBERS
	public <R> R close()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R flush()
	{
		throw new UnsupportedOperationException();
	}

}
