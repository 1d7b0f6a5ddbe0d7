package com.aspose.email.internal.enums;

public class ReceiveContinuation
{
	// GENERATED-MEMBERS
	public ReceiveContinuation(com.aspose.email.internal.enums.AsyncResult a0, AsyncStep a1)
	{
		throw new UnsupportedOperationException();
	}

}
