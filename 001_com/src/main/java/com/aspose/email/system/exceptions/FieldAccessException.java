package com.aspose.email.system.exceptions;

/** 
 This type represents an error that occurs during reflection when a caller attempts to access a field
 that is private or protected.
*/
public class FieldAccessException extends MemberAccessException
{
	/** 
	 Initializes a new instance of the FieldAccessException class
	 with default properties.
	*/
	public FieldAccessException()
	{
		super(SmtpException$CryptographicUnexpectedOperationException.decrypt(""));
	}
	
	/** 
	 Initializes a new instance of the FieldAccessException class
	 with a specified error message.
	 
	 @param message 
	 The error message string.
	*/
	public FieldAccessException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the FieldAccessException class
	 with a specified error message and exception.	 
	 @param message 
	 The error message string.
	 @param innerException
	 The exception that is the cause of the current exception.  
	*/
	public FieldAccessException(String message, Exception innerException)
	{
		super(message, innerException);
	}
}
