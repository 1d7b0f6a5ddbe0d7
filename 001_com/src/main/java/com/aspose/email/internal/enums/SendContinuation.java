package com.aspose.email.internal.enums;

public class SendContinuation
{
	// GENERATED-MEMBERS
	public SendContinuation(com.aspose.email.internal.enums.AsyncResult a0, AsyncStep a1)
	{
		throw new UnsupportedOperationException();
	}

}
