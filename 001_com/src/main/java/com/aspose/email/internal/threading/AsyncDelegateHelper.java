package com.aspose.email.internal.threading;

public class AsyncDelegateHelper
{
	// GENERATED-MEMBERS
	public static void endInvokeAsync(com.aspose.email.DomainValidatingEventHandler a0, com.aspose.email.system.IAsyncResult a1)
	{
		throw new UnsupportedOperationException();
	}

}
