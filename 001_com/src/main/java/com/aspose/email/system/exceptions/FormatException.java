package com.aspose.email.system.exceptions;

/** 
 This type represents the error that occurs when the format of an argument
 is not valid, or when a composite format string
 is not well formed.
*/
public class FormatException extends SystemException
{
	/** 
	 Initializes a new instance of the FormatException class with
	 default properties.
	*/
	public FormatException()
	{
		super(CryptographicException$SmtpFailedRecipientsException.l(""));
	}
	
	/** 
	 Initializes a new instance of the FormatException class with a
	 specified error message.
	 
	 @param message 
	 The error message.
	*/
	public FormatException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the FormatException class with 
	 a specified error message and a reference to the inner exception
	 that is the cause of this exception.
	 
	 @param message 
	 The error message.
	 @param innerException
	 The exception that is the cause of the current exception, 
	 or null if no inner exception is specified.
	*/
	public FormatException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
