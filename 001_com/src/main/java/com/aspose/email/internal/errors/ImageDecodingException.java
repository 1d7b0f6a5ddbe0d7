/*
 * Exception type with three constructors (none, message, message plus cause), each passing
 * straight to the base Exception.
 */
package com.aspose.email.internal.errors;

public class ImageDecodingException extends com.aspose.email.system.exceptions.Exception
{
	public ImageDecodingException()
	{
	}

	public ImageDecodingException(String message)
	{
		super(message);
	}

	public ImageDecodingException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
