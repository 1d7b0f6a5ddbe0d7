package com.aspose.email.internal.io;

public class OutputStreamTask
{
	// GENERATED-MEMBERS
	public OutputStreamTask(java.io.OutputStream a0)
	{
		throw new UnsupportedOperationException();
	}

}
