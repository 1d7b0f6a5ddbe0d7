/*
 * Starts a timer with zero due time and zero period, waits for its first callback, then waits 200
 * ms more before disposing it, so a repeated call would be counted.
 */
package com.aspose.email;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import com.aspose.email.internal.threading.Timer;
import com.aspose.email.internal.threading.WaitCallback;

/** A timer with a period of zero calls its callback once. */
public class TimerTest
{
	@Test(timeout = 10000)
	public void zeroPeriodFiresOnce() throws InterruptedException
	{
		final AtomicInteger calls = new AtomicInteger();
		Timer timer = new Timer(new WaitCallback()
		{
			@Override
			public void invoke(Object state)
			{
				calls.incrementAndGet();
			}
		}, null, 0, 0);
		// Polls every 10 ms; the test timeout bounds this loop if the callback never runs.
		while (calls.get() == 0)
		{
			Thread.sleep(10);
		}
		Thread.sleep(200);
		timer.dispose();
		assertEquals(1, calls.get());
	}
}
