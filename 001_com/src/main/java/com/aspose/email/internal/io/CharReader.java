package com.aspose.email.internal.io;

public class CharReader
{
	// GENERATED-MEMBERS
	public <R> R close()
	{
		throw new UnsupportedOperationException();
	}

}
