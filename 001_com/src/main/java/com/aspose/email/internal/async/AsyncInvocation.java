package com.aspose.email.internal.async;

public class AsyncInvocation
{
	// GENERATED-MEMBERS
	public AsyncInvocation(com.aspose.email.system.Delegate a0, com.aspose.email.system.AsyncCallback a1, Object a2)
	{
		throw new UnsupportedOperationException();
	}

}
