package com.aspose.email.internal.adapters;

public class InputStreamAdapter
{
	// GENERATED-MEMBERS
	public InputStreamAdapter(com.aspose.email.system.io.Stream a0, boolean a1)
	{
		throw new UnsupportedOperationException();
	}

	public InputStreamAdapter(com.aspose.email.system.io.Stream a0)
	{
		throw new UnsupportedOperationException();
	}

}
