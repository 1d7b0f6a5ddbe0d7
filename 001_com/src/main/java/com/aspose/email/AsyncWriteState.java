package com.aspose.email;

import com.aspose.email.system.AsyncCallback;

/**
 * <p>The state of an asynchronous write of a writer to its stream: completed when the stream has
 * taken the data, with the error the write ended with, if any.</p>
 */
class AsyncWriteState extends AsyncResult
{
	private final Object owner;
	/**
	 * Volatile, because the write completes on one thread and the error is read on another.
	 */
	private volatile Throwable error;

	AsyncWriteState(Object owner, Object asyncState, AsyncCallback callback)
	{
		super(owner, asyncState, callback);
		this.owner = owner;
	}

	/** The writer that started the write. */
	Object getOwner()
	{
		return owner;
	}

	/** The error the write ended with (null when it succeeded). */
	Throwable getError()
	{
		return error;
	}

	void complete()
	{
		// Completes with no error; getError stays null.
		completeWithNull();
	}

	void completeWithError(Throwable value)
	{
		// The error must be stored before completion, so that a waiter woken by completion already
		// sees it.
		error = value;
		completeWithNull();
	}
}
