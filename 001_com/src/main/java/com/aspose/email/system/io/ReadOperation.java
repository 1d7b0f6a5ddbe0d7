package com.aspose.email.system.io;

public class ReadOperation
{
	// GENERATED-MEMBERS
	public Object begin(byte[] a0, int a1, int a2, com.aspose.email.system.AsyncCallback a3, Object a4)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R end(com.aspose.email.system.IAsyncResult a0)
	{
		throw new UnsupportedOperationException();
	}

}
