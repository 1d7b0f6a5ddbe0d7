package com.aspose.email.system.exceptions;

/** 
 Represents an exception thrown when the data specified for a method matches too many or no data.

*/
public class AmbiguousMatchException extends SystemException
{
	/** 
	 Initializes a new instance of the {@link AmbiguousMatchException} class with default properties.
	 
	*/
	public AmbiguousMatchException()
	{
		super(WaitHandleCannotBeOpenedException.InvalidDataException.Decrypt(""));
	}

	/** 
	 Initializes a new instance of the {@link AmbiguousMatchException} class with a specified error message.
	 
	 @param message The error message that explains the reason for the exception.
	*/
	public AmbiguousMatchException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the {@link AmbiguousMatchException} class with a specified error message and a
	 reference to the inner exception that is the cause of this exception.
	 
	 @param message The error message that explains the reason for the exception.
	 @param innerException The exception that is the cause of the current exception, or a null reference
	 if no inner exception is specified.
	*/
	public AmbiguousMatchException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
