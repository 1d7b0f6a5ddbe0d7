package com.aspose.email.internal.enums;

public class ReceiveFromContinuation
{
	// GENERATED-MEMBERS
	public ReceiveFromContinuation(com.aspose.email.internal.enums.AsyncResult a0, AsyncStep a1)
	{
		throw new UnsupportedOperationException();
	}

}
