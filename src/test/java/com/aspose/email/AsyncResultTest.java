package com.aspose.email;

import static org.junit.Assert.assertEquals;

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

	@Test(timeout = 10000)
	public void callbackRunsOnceWhenWaitedFor()
	{
		final AtomicInteger calls = new AtomicInteger();
		Operation operation = new Operation(null);
		operation.setTimeout(1000);
		operation.setCallback(new AsyncCallback()
		{
			@Override
			public void invoke(IAsyncResult ar)
			{
				calls.incrementAndGet();
			}
		});
		operation.signalCompletion();
		operation.finish();
		assertEquals(1, calls.get());
	}
}
