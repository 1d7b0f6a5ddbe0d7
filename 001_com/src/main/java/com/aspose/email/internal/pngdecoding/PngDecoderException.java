/*
 * Exception thrown by the PNG decoder.
 */
package com.aspose.email.internal.pngdecoding;

public class PngDecoderException extends com.aspose.email.system.exceptions.Exception
{
	public PngDecoderException()
	{
	}

	public PngDecoderException(String message)
	{
		super(message);
	}

	/**
	 * Carries a message and the underlying cause, such as an IOException, to the base exception.
	 */
	public PngDecoderException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
