package com.aspose.email.internal.enums;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One step of an asynchronous socket operation (AsyncSocket's begin/continuation delegates): beginInvoke runs the
 * step on a pool thread; the step itself completes the operation's AsyncResult (or queues the next step).
 */
public abstract class SocketOperation
{
	/**
	 * The cached pool starts a thread per concurrent step and reuses idle ones. Daemon threads
	 * keep pending socket steps from holding the JVM open.
	 */
	private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
		Thread thread = new Thread(runnable, "socket-io");
		thread.setDaemon(true);
		return thread;
	});

	/**
	 * Shared with the operation; the step completes its result or queues the next step.
	 */
	final AsyncSocket.AsyncStep step;

	SocketOperation(AsyncSocket.AsyncStep step)
	{
		this.step = step;
	}

	/** Runs the step on a pool thread; callback is unused (the step's AsyncResult calls the operation's callback). */
	public void beginInvoke(Object callback, AsyncSocket.AsyncResult state)
	{
		// The call returns at once; the step runs later on a pool thread.
		POOL.execute(this::run);
	}

	abstract void run();
}
