/*
 * Carries an optional message and inner cause, which its constructors forward unchanged to the
 * base Exception.
 */
package com.aspose.email.system.exceptions;

public class UriFormatException extends com.aspose.email.system.exceptions.Exception
{
	public UriFormatException()
	{
	}

	public UriFormatException(String message)
	{
		super(message);
	}

	public UriFormatException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
