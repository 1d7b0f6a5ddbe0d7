package com.aspose.email.system.io;

public class DefaultReadOperation
{
	// GENERATED-MEMBERS
	public DefaultReadOperation(com.aspose.email.system.io.Stream a0)
	{
		throw new UnsupportedOperationException();
	}

}
