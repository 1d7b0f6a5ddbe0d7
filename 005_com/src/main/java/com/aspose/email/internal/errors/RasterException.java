/*
 * Raster error carrying an optional message and inner cause, both handed to the base exception.
 */
package com.aspose.email.internal.errors;

public class RasterException extends com.aspose.email.system.exceptions.Exception
{
	public RasterException()
	{
	}

	public RasterException(String message)
	{
		super(message);
	}

	public RasterException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
