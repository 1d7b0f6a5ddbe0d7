package com.aspose.email.internal.async;

public class AsyncDispatcher
{
	// GENERATED-MEMBERS
	public static void end(com.aspose.email.StorageProcessedEventHandler a0, com.aspose.email.system.IAsyncResult a1)
	{
		throw new UnsupportedOperationException();
	}

	public static void end(com.aspose.email.SyntaxValidatingEventHandler a0, com.aspose.email.system.IAsyncResult a1)
	{
		throw new UnsupportedOperationException();
	}

	public static com.aspose.email.system.IAsyncResult begin(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
