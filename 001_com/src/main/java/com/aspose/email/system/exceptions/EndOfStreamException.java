package com.aspose.email.system.exceptions;

/** 
 This type represents an attempt to read past the end of a stream.
*/
public class EndOfStreamException extends IOException
{
	/** 
	 Initializes a new instance of the EndOfStreamException class
	 with default properties.
	*/
	public EndOfStreamException()
	{
		super(SmtpException$CryptographicUnexpectedOperationException.decrypt(""));
	}
	
	/** 
	 Initializes a new instance of the EndOfStreamException class
	 with a specified error message.
	 
	 @param message 
	 The message that describes the error.
	*/
	public EndOfStreamException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the EndOfStreamException class
	 with a specified error message and a reference to the inner exception
	 that is the cause of this exception.
	 
	 @param message 
	 The message that describes the error.
	 @param innerException
	 The exception that is the cause of the current exception, or null
	 if no inner exception is specified.
	*/
	public EndOfStreamException(String message, Throwable innerException)
	{
		super(message, innerException);
	}

}
