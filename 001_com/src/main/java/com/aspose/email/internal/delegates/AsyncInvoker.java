package com.aspose.email.internal.delegates;

public class AsyncInvoker
{
	// GENERATED-MEMBERS
	public static void endInvoke(Object a0, com.aspose.email.system.IAsyncResult a1)
	{
		throw new UnsupportedOperationException();
	}

	public static com.aspose.email.system.IAsyncResult beginInvoke(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
