package com.aspose.email.internal.arrays;

public class ConsoleInputStream
{
	// GENERATED-MEMBERS
	public ConsoleInputStream(InputStream a0)
	{
		throw new UnsupportedOperationException();
	}

}
