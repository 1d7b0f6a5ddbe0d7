package com.aspose.email.internal.streams;

public class OutputStreamAdapter
{
	// GENERATED-MEMBERS
	public OutputStreamAdapter(java.io.OutputStream a0)
	{
		throw new UnsupportedOperationException();
	}

}
