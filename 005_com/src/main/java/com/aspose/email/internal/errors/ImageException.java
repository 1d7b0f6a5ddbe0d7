/*
 * Base image error, optionally with a message and cause; the TIFF read and write exceptions extend
 * it.
 */
package com.aspose.email.internal.errors;

public class ImageException extends com.aspose.email.system.exceptions.Exception
{
	public ImageException()
	{
	}

	public ImageException(String message)
	{
		super(message);
	}

	public ImageException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
