package com.aspose.email.internal.enums;

public class ConnectTask
{
	// GENERATED-MEMBERS
	public ConnectTask(com.aspose.email.internal.enums.AsyncSocket a0, AsyncStep a1)
	{
		throw new UnsupportedOperationException();
	}

	public void beginInvoke(Object a0, com.aspose.email.internal.enums.AsyncResult a1)
	{
		throw new UnsupportedOperationException();
	}

}
