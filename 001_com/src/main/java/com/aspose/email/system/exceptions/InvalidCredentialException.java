package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when authentication fails because of invalid credentials.
 * */
public class InvalidCredentialException extends AuthenticationException
{
	public InvalidCredentialException()
	{
		super(b$InvalidOperationException.X(""));
	}

	public InvalidCredentialException(String message)
	{
		super(message);
	}

	public InvalidCredentialException(String message, java.lang.Exception innerException)
	{
		super(message, innerException);
	}
}
