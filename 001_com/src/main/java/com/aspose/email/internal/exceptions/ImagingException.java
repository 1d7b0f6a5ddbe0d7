/*
 * Exception type with empty, message and message-plus-cause constructors, each delegating to the
 * base Exception.
 */
package com.aspose.email.internal.exceptions;

public class ImagingException extends com.aspose.email.system.exceptions.Exception
{
	public ImagingException()
	{
	}

	public ImagingException(String message)
	{
		super(message);
	}

	public ImagingException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
