/*
 * Carries an optional message and inner cause, and each constructor forwards them unchanged to the
 * base Exception.
 */
package com.aspose.email.system.exceptions;

public class BaseEmailException extends com.aspose.email.system.exceptions.Exception
{
	public BaseEmailException()
	{
	}

	public BaseEmailException(String message)
	{
		super(message);
	}

	public BaseEmailException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
