package com.aspose.email;

/**
 * <p>Asynchronous operation of a client: queued on the session's task queue, which runs the
 * operation's task handler on a worker thread; the handler stores its outcome with setResult.</p>
 */
class AsyncTaskRunner extends DelegateResult
{
	AsyncTaskRunner(String name, ProtocolSession session, TaskHandler handler)
	{
		// All state and the queueing are handled by DelegateResult.
		super(name, session, handler);
	}
}
