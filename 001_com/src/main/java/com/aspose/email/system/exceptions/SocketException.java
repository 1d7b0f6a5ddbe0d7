package com.aspose.email.system.exceptions;

public class SocketException extends com.aspose.email.system.exceptions.Exception
{
	public SocketException()
	{
	}

	public SocketException(String message)
	{
		super(message);
	}

	public SocketException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
