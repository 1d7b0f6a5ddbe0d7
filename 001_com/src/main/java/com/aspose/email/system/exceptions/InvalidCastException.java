package com.aspose.email.system.exceptions;

/** 
 This type represents the error that occurs during an explicit conversion
 or an explicit cast operation.
*/
public class InvalidCastException extends ClassCastException
{
	/** 
	 Initializes a new instance of the InvalidCastException class
	 with default properties.
	*/
	public InvalidCastException()
	{
		super(CryptographicException$SmtpFailedRecipientsException.l(""));
	}
	
	/** 
	 Initializes a new instance of the InvalidCastException class
	 with a specified error message.
	 
	 @param message 
	 The message that describes the error.
	*/
	public InvalidCastException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the InvalidCastException class
	 with a specified error message and a reference to the inner exception 
	 that is the cause of this exception.
	 
	 @param message
	 The message that describes the error.
	 @param innerException
	 The exception that is the cause of the current exception, or null
	 if no inner exception is specified.
	*/
	public InvalidCastException(String message, Throwable innerException)
	{
		super(message);
		super.initCause(innerException);
	}
	
	public Throwable getInnerException()
	{
		return this.getCause();
	}

}
