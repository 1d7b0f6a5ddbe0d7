/*
 * Adds no state of its own; each constructor hands its message and cause to the library's base
 * Exception.
 */
package com.aspose.email.internal.streams;

public class StreamEndException extends com.aspose.email.system.exceptions.Exception
{
	public StreamEndException()
	{
	}

	public StreamEndException(String message)
	{
		super(message);
	}

	public StreamEndException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
