package com.aspose.email.system.exceptions;

/** 
 This type represents an attempt to access an element of an array with an
 index that is outside the bounds of the array.
*/
public class IndexOutOfRangeException extends SystemException
{
	/** 
	 Initializes a new instance of the IndexOutOfRangeException class
	 with default properties.
	*/
	public IndexOutOfRangeException()
	{
		super(CryptographicException$SmtpFailedRecipientsException.l(""));
	}
	
	/** 
	 Initializes a new instance of the IndexOutOfRangeException class
	 with a specified error message.
	 
	 @param message 
	 The message that describes the error.
	*/
	public IndexOutOfRangeException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the IndexOutOfRangeException class
	 with a specified error message and a reference to the inner exception 
	 that is the cause of this exception.
	 
	 @param message 
	 The message that describes the error.
	 @param innerException
	 The exception that is the cause of the current exception, or null
	 if no inner exception is specified.
	*/
	public IndexOutOfRangeException(String message, Throwable innerException)
	{
		super(message, innerException);
	}	
}
