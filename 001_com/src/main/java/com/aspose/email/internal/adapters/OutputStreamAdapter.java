package com.aspose.email.internal.adapters;

public class OutputStreamAdapter
{
	// GENERATED-MEMBERS
	public OutputStreamAdapter(com.aspose.email.system.io.Stream a0)
	{
		throw new UnsupportedOperationException();
	}

}
