package com.aspose.email.system.exceptions;

/** 
 This type represents the error that occurs when data is invalid.
*/
public class InvalidDataException extends SystemException
{
	/** 
	 Initializes a new instance of the InvalidDataException class with
	 default properties.
	*/
	public InvalidDataException()
	{
		super(SmtpException$CryptographicUnexpectedOperationException.decrypt(""));
	}
	
	/** 
	 Initializes a new instance of the InvalidDataException class
	 with a specified error message.

	 @param message
	 The error message to display to the user.
	*/
	public InvalidDataException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the InvalidDataException class
	 with a specified message and a reference to the inner exception 
	 that is the cause of this exception.
	 
	 @param message 
	 The error message to display to the user.
	 @param innerException
	 The exception that is the cause of the current exception, or null
	 if no inner exception is specified.	 
	*/
	public InvalidDataException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
