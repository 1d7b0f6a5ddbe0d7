package com.aspose.email.internal.threading;

public class ExecutionContext
{
	/** A copy of the context to run a callback in (the platform keeps no per-thread context to carry over). */
	public ExecutionContext createCopy()
	{
		return new ExecutionContext();
	}

	/** Runs the callback with the state on the calling thread, in the given context. */
	public static void run(ExecutionContext context, ContextCallback callback, Object state)
	{
		// The context is not used; the callback has run by the time this returns.
		callback.onCompleted(state);
	}
}
