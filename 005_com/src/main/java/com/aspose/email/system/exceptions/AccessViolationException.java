package com.aspose.email.system.exceptions;

/** 
 Represents an exception thrown when attempting to read or write protected memory.

*/
public class AccessViolationException extends SystemException
{
	/** 
     Initializes a new instance of the 
	 {@link AccessViolationException} class with default properties
	 
	*/
	public AccessViolationException()
	{
		super(WaitHandleCannotBeOpenedException.InvalidDataException.Decrypt(""));
	}

	/** 
     Initializes a new instance of the 
	 {@link AccessViolationException} class with a specified error message.
	 
	 @param message The message that describes the exception.
	*/
	public AccessViolationException(String message)
	{
		super(message);
	}

	/** 
     Initializes a new instance of the 
	 {@link AccessViolationException} class with a specified error message and a 
	 reference to the inner exception that is the cause of this exception.
	 
	 @param message The message that describes the exception.
	 @param innerException The exception that is the cause of the current exception, or a 
	 null reference if no inner exception is specified.
	*/
	public AccessViolationException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
