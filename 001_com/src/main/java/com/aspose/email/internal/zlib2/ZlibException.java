/*
 * An exception for zlib errors, built with no message, a message, or a message and its cause.
 */
package com.aspose.email.internal.zlib2;

public class ZlibException extends com.aspose.email.system.exceptions.Exception
{
	public ZlibException()
	{
	}

	public ZlibException(String message)
	{
		super(message);
	}

	public ZlibException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
