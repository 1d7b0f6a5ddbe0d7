package com.aspose.email.system.exceptions;

/**
 * Exception thrown when attempting to open a waithandle with a name that is invalid, or that has been registered as a different synchronization object type (mutex,semaphore, or event)
 *
 */
public class WaitHandleCannotBeOpenedException extends ApplicationException
{
public WaitHandleCannotBeOpenedException() {
	super(com.aspose.email.ResourceStrings.get(""));
}
	public WaitHandleCannotBeOpenedException(String message) {
		super(message);
	} 

	public WaitHandleCannotBeOpenedException(String message, Throwable ex) {
		super(message, ex);
	}
}
