package com.aspose.email.system.exceptions;

import com.aspose.email.system.EventArgs;

/**
 * The data of a thread-exception event (ThreadExceptionEventHandler): the exception a thread threw.
 */
public class ThreadExceptionEventArgs extends EventArgs
{
	/**
	 * Final and set once in the constructor. Nothing checks for null.
	 */
	private final Throwable exception;

	public ThreadExceptionEventArgs(Throwable exception)
	{
		this.exception = exception;
	}

	public Throwable getException()
	{
		return exception;
	}
}
