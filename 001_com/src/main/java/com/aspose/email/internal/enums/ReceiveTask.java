package com.aspose.email.internal.enums;

public class ReceiveTask
{
	// GENERATED-MEMBERS
	public ReceiveTask(com.aspose.email.internal.enums.AsyncSocket a0, AsyncStep a1)
	{
		throw new UnsupportedOperationException();
	}

	public void beginInvoke(Object a0, com.aspose.email.internal.enums.AsyncResult a1)
	{
		throw new UnsupportedOperationException();
	}

}
