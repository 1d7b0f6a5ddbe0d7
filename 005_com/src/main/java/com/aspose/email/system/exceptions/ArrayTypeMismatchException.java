package com.aspose.email.system.exceptions;

/** 
 Represents an attempt to store an element of the wrong type within
 an array type.

*/
public class ArrayTypeMismatchException extends SystemException
{
	/** 
	 Initializes a new instance of the {@link ArrayTypeMismatchException} class with default properties.
	 
	*/
	public ArrayTypeMismatchException()
	{
		super(WaitHandleCannotBeOpenedException.InvalidDataException.Decrypt(""));
	}

	/** 
	 Initializes a new instance of the {@link ArrayTypeMismatchException} class with a specified error message.
	 
	 @param message The error message that explains the reason for the exception.
	*/
	public ArrayTypeMismatchException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the {@link ArrayTypeMismatchException} class with a specified error message and a
	 reference to the inner exception that is the cause of this exception.
	 
	 @param message The error message that explains the reason for the exception.
	 @param innerException The exception that is the cause of the current exception, or a null reference
	 if no inner exception is specified.
	*/
	public ArrayTypeMismatchException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
