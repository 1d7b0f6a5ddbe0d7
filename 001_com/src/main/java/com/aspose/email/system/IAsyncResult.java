/*
 * A read-only view of a background call, giving the caller's state, a wait handle and the
 * completion flags.
 */
package com.aspose.email.system;

import com.aspose.email.system.threading.WaitHandle;

/**
 * Status of an asynchronous operation.
 */
public interface IAsyncResult
{
	Object getAsyncState();

	WaitHandle getAsyncWaitHandle();

	boolean getCompletedSynchronously();

	boolean isCompleted();
}
