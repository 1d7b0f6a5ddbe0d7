/*
 * Runs an AsyncResultImpl's callback, then its onCompleted step, on a thread-pool thread.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.WaitCallback;

class AsyncCompletionTask extends WaitCallback
{
	final AsyncResultImpl owner;

	AsyncCompletionTask(AsyncResultImpl owner)
	{
		this.owner = owner;
	}

	@Override
	public void invoke(Object state)
	{
		owner.runCallbackThenFinish(state);
	}
}
