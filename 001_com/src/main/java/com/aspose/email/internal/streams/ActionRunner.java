package com.aspose.email.internal.streams;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Runs an action (a runnable task).
 */
public final class ActionRunner
{
	private ActionRunner()
	{
	}

	/**
	 * The action must be a Runnable, else ClassCastException; it runs on the calling thread.
	 */
	public static void run(Object action)
	{
		((Runnable) action).run();
	}

	/** Copies the bytes of the stream from the given position up to its current position to the Java output stream. */
	public static void copyFrom(Stream stream, OutputStream output, long from)
	{
		// The current position marks the end of the range and is restored afterwards, even on
		// failure.
		long end = stream.getPosition();
		byte[] buffer = new byte[8192];
		stream.setPosition(from);
		try
		{
			long left = end - from;
			// A start at or past the end copies nothing.
			while (left > 0)
			{
				int n = stream.read(buffer, 0, (int) Math.min(buffer.length, left));
				// Stops early if the stream ends before the range does.
				if (n <= 0)
					break;
				output.write(buffer, 0, n);
				left -= n;
			}
		}
		catch (java.io.IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
		finally
		{
			stream.setPosition(end);
		}
	}
}
