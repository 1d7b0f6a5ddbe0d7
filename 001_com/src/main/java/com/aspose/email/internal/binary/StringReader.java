package com.aspose.email.internal.binary;

public class StringReader
{
	// GENERATED-MEMBERS
	public StringReader(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readLine()
	{
		throw new UnsupportedOperationException();
	}

	public void dispose()
	{
		throw new UnsupportedOperationException();
	}

}
