package com.aspose.email.internal.enums;

public class SocketOperation
{
	// GENERATED-MEMBERS
	public void beginInvoke(Object a0, com.aspose.email.internal.enums.AsyncResult a1)
	{
		throw new UnsupportedOperationException();
	}

}
