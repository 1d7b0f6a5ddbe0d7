package com.aspose.email.internal.bytes;

public class ByteSeparator
{
	// GENERATED-MEMBERS
	public <R> R getText()
	{
		throw new UnsupportedOperationException();
	}

}
