package com.aspose.email.system.exceptions;

import com.aspose.email.system.EventArgs;

/**
 * The data of an unhandled-exception event (UnhandledExceptionEventHandler): the exception object and whether
 * the runtime ends because of it.
 */
public class UnhandledExceptionEventArgs extends EventArgs
{
	/**
	 * Typed Object rather than Throwable, so callers must check the type before treating it as an
	 * exception. Both fields are final and set once.
	 */
	private final Object exceptionObject;
	private final boolean terminating;

	public UnhandledExceptionEventArgs(Object exceptionObject, boolean isTerminating)
	{
		this.exceptionObject = exceptionObject;
		this.terminating = isTerminating;
	}

	public Object getExceptionObject()
	{
		return exceptionObject;
	}

	public boolean isTerminating()
	{
		return terminating;
	}
}
