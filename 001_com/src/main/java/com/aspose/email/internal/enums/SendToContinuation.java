package com.aspose.email.internal.enums;

public class SendToContinuation
{
	// GENERATED-MEMBERS
	public SendToContinuation(com.aspose.email.internal.enums.AsyncResult a0, AsyncStep a1)
	{
		throw new UnsupportedOperationException();
	}

}
