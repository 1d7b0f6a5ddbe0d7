/*
 * Drives AsyncOperationBase through completion and abort, using an Operation whose execute does
 * nothing and a Session whose setup methods are empty, so no network is involved. One test checks
 * that the callback runs exactly once when completion is signalled and then finished; the other
 * checks that aborting the worker cancels and completes an operation it has taken and queued
 * again.
 */
package com.aspose.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

/** Waiting for asynchronous protocol operations. */
public class AsyncResultTest
{
	private static final class Operation extends AsyncOperationBase
	{
		Operation(ProtocolSession session)
		{
			super("op", session, null);
		}

		@Override
		public void execute()
		{
		}
	}

	private static final class Session extends ProtocolSession
	{
		Session()
		{
			// Connect, initialize and execute are empty, so the null arguments are never used for
			// a connection.
			super(new ConnectionManager(null, null, 143) { }, null, null, 1000);
		}

		@Override
		protected String getProtocolName()
		{
			return "test";
		}

		@Override
		protected void initialize(String[] tags)
		{
		}

		@Override
		public void connect(String host, int port)
		{
		}
	}

	@Test(timeout = 10000)
	public void callbackRunsOnceWhenWaitedFor()
	{
		final AtomicInteger calls = new AtomicInteger();
		Operation operation = new Operation(null);
		// The timeout bounds any wait inside finish.
		operation.setTimeout(1000);
		operation.setCallback(new AsyncCallback()
		{
			@Override
			public void invoke(IAsyncResult ar)
			{
				calls.incrementAndGet();
			}
		});
		// Completion is signalled before finish; the count of exactly one shows the callback did
		// not run again on finishing.
		operation.signalCompletion();
		operation.finish();
		assertEquals(1, calls.get());
	}

	@Test(timeout = 10000)
	public void abortEndsSentOperations()
	{
		Session session = new Session();
		AsyncWorker worker = new AsyncWorker(session) { };
		// Installing the worker on the session lets begin queue the operation where takeCommand
		// finds it.
		session.auxWorker = worker;
		try
		{
			Operation operation = new Operation(session);
			operation.setTimeout(1000);
			operation.begin();
			AsyncOperationBase sent = worker.takeCommand();
			// The taken operation is handed back through enqueue before handleAbort runs, so the
			// abort has to reach it there.
			worker.enqueue(sent);
			worker.handleAbort();
			assertTrue(operation.isCanceled());
			assertTrue(operation.isCompleted());
		}
		finally
		{
			// The worker is disposed even when an assertion fails.
			worker.dispose();
		}
	}
}
