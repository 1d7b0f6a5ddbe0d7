package com.aspose.email.internal.threading;

/**
 * Does nothing by default; ExecutionContext.run calls it on the caller's thread.
 */
public class ContextCallback
{
	/** Called with the state when the callback is run; subclasses do their work here. */
	public void onCompleted(Object state)
	{
	}
}
