package com.aspose.email.internal.async;

public class AsyncHelper
{
	// GENERATED-MEMBERS
	public static void endInvoke(com.aspose.email.MailStorageConverter$MailHandler a0, com.aspose.email.system.IAsyncResult a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void endInvoke(com.aspose.email.MailServerValidatingEventHandler a0, com.aspose.email.system.IAsyncResult a1)
	{
		throw new UnsupportedOperationException();
	}

	public static com.aspose.email.system.IAsyncResult beginInvoke(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
