package com.aspose.email.internal.enums;

public class ReceiveStepTask
{
	// GENERATED-MEMBERS
	public ReceiveStepTask(AsyncStep a0)
	{
		throw new UnsupportedOperationException();
	}

	public void beginInvoke(Object a0, com.aspose.email.internal.enums.AsyncResult a1)
	{
		throw new UnsupportedOperationException();
	}

}
