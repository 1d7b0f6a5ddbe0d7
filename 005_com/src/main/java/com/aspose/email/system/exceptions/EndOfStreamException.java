/*
 * Defines the end-of-stream I/O exception; each constructor hands its message, and an optional
 * cause, to the package's IOException.
 */
package com.aspose.email.system.exceptions;

public class EndOfStreamException extends IOException
{

	/**
	 * Initializes a new instance of the EndOfStreamException class
	 */
	public EndOfStreamException()
	{
		// StringCipher.decrypt produces the default message, keyed on this constructor.
		super(com.aspose.email.system.exceptions.StringCipher.decrypt(""));
	}

	public EndOfStreamException(String message)
	{
		super(message);
	}

	public EndOfStreamException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
