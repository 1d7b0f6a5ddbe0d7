package com.aspose.email.system.io;

public class DefaultWriteOperation
{
	// GENERATED-MEMBERS
	public DefaultWriteOperation(com.aspose.email.system.io.Stream a0)
	{
		throw new UnsupportedOperationException();
	}

}
