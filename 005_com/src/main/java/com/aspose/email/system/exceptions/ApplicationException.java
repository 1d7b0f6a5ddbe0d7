package com.aspose.email.system.exceptions;

/** 
 Represents errors that occur during application execution.
 <p>This class is used as a base class for all application-specific exceptions.</p>

*/
public class ApplicationException extends Exception
{
	/** 
     Initializes a new instance of the 
	 {@link ApplicationException} class with default properties.
	 
	*/
	public ApplicationException()
	{
		super(EncoderExceptionFallbackBuffer.HttpListenerException.Decrypt(""));
	}

	/** 
     Initializes a new instance of the 
	 {@link ApplicationException} class with a specified error message.
	 
	 @param message The message that describes the exception.
	*/
	public ApplicationException(String message)
	{
		super(message);
	}

	/** 
     Initializes a new instance of the 
	 {@link ApplicationException} class with a specified error message and a 
	 reference to the inner exception that is the cause of this exception.
	 
	 @param message The message that describes the exception.
	 @param innerException The exception that is the cause of the current exception, or a 
	 null reference if no inner exception is specified.
	*/
	public ApplicationException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
