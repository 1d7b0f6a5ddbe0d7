package com.aspose.email.system.exceptions;

public class SocketException extends com.aspose.email.system.exceptions.Exception
{
	/**
	 * Stays 0 for the constructors that take no code.
	 */
	private int errorCode;

	/** A socket error with its Windows Sockets error code (e.g. 10049, 10060), as the socket layer reports it. */
	public SocketException(int errorCode)
	{
		super("Socket error " + errorCode);
		this.errorCode = errorCode;
	}

	public SocketException(int errorCode, String message)
	{
		// The given message replaces the default "Socket error N" text; the code is still kept.
		super(message);
		this.errorCode = errorCode;
	}

	/** The Windows Sockets error code, 0 when none was given. */
	public int getErrorCode()
	{
		return errorCode;
	}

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
