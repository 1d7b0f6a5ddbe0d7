package com.aspose.email.internal.io;

public class IOutputWriter
{
	// GENERATED-MEMBERS
	public void write(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
