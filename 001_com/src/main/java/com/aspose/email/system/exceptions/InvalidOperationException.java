package com.aspose.email.system.exceptions;

/** 
 This type represents the error that occurs when a method call is invalid
 for the object's current state.
*/
public class InvalidOperationException extends SystemException
{
	/** 
	 Initializes a new instance of the InvalidOperationException class
	 with default properties.
	*/
	public InvalidOperationException()
	{
		super(ThreadStateException$TargetParameterCountException.f(""));
	}
	
	/** 
	 Initializes a new instance of the InvalidOperationException class
	 with a specified error message.
	 
	 @param message 
	 The string that describes the error.
	*/
	public InvalidOperationException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the InvalidOperationException class
	 with a specified error message and a reference to the inner exception 
	 that is the cause of this exception.
	 
	 @param message 
	 The string that describes the error.
	 @param innerException
	 The exception that is the cause of the current exception, or null
	 if no inner exception is specified.
	*/
	public InvalidOperationException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
