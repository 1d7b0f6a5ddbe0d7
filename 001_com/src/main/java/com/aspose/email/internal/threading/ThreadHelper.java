/*
 * Sleeps the calling thread, turning an interruption into the library's unchecked
 * ThreadInterruptedException.
 */
package com.aspose.email.internal.threading;

import com.aspose.email.system.exceptions.ThreadInterruptedException;

/**
 * Thread helpers.
 */
public final class ThreadHelper
{
	private ThreadHelper()
	{
	}

	public static void sleep(int milliseconds)
	{
		try
		{
			Thread.sleep(milliseconds);
		}
		catch (InterruptedException e)
		{
			// Re-sets the interrupt flag, which throwing InterruptedException cleared.
			Thread.currentThread().interrupt();
			throw new ThreadInterruptedException(e.getMessage());
		}
	}
}
