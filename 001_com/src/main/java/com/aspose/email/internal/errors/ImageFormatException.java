/*
 * Exception type with three constructors (none, message, message plus cause), each passing
 * straight to the base Exception.
 */
package com.aspose.email.internal.errors;

public class ImageFormatException extends com.aspose.email.system.exceptions.Exception
{
	public ImageFormatException()
	{
	}

	public ImageFormatException(String message)
	{
		super(message);
	}

	public ImageFormatException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
