package com.aspose.email.internal.arrays;

public class StringBytes
{
	// GENERATED-MEMBERS
	public StringBytes(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getName()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R toBytes()
	{
		throw new UnsupportedOperationException();
	}

}
