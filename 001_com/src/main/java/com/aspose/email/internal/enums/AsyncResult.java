package com.aspose.email.internal.enums;

public class AsyncResult
{
	// GENERATED-MEMBERS
	public static void complete(com.aspose.email.internal.enums.AsyncResult a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
