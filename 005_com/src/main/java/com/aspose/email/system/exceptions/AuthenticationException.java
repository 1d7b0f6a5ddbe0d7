/*
 * Authentication failure thrown as a SystemException, with a default message, a given message, or
 * a message and cause.
 */
package com.aspose.email.system.exceptions;

public class AuthenticationException extends SystemException
{
	public AuthenticationException()
	{
		super(UnhandledExceptionEventHandler.AuthenticationException.Decrypt(""));
	}

	public AuthenticationException(String message)
	{
		super(message);
	}

	/**
	 * Takes only a java.lang.Exception as its cause, not any Throwable.
	 */
	public AuthenticationException(String message, java.lang.Exception innerException)
	{
		super(message, innerException);
	}
}
