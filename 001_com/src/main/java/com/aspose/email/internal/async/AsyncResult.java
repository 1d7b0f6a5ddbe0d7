package com.aspose.email.internal.async;

public class AsyncResult
{
	// GENERATED-MEMBERS
	public <R> R getAsyncDelegate()
	{
		throw new UnsupportedOperationException();
	}

}
