package com.aspose.email.internal.async;

public class AsyncDelegateHelper
{
	// GENERATED-MEMBERS
	public static void end(com.aspose.email.SaveResourceHandler a0, com.aspose.email.system.IAsyncResult a1)
	{
		throw new UnsupportedOperationException();
	}

}
