package com.aspose.email.internal.async;

public class AsyncInvoker
{
	// GENERATED-MEMBERS
	public static void end(com.aspose.email.ImapMonitoringEventHandler a0, com.aspose.email.system.IAsyncResult a1)
	{
		throw new UnsupportedOperationException();
	}

	public static com.aspose.email.system.IAsyncResult begin(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
