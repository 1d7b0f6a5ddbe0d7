package com.aspose.email.system.exceptions;

/** 
 Represents the error that occurs when an attempt is made to divide an integral or Decimal value by zero.
 <p>The {@link DivideByZeroException} is raised
 only for integral and Decimal division by zero.</p>

*/
public class DivideByZeroException extends ArithmeticException
{
	/** 
     Initializes a new instance of the 
	 {@link DivideByZeroException} class with default properties.
	 
	*/
	public DivideByZeroException()
	{
		super(EncoderExceptionFallbackBuffer.HttpListenerException.Decrypt(""));
	}

	/** 
     Initializes a new instance of the 
	 {@link DivideByZeroException} class with a specified error message.
	 
	 @param message The message that describes the exception.
	*/
	public DivideByZeroException(String message)
	{
		super(message);
	}

	/** 
     Initializes a new instance of the 
	 {@link DivideByZeroException} class with a specified error message and a 
	 reference to the inner exception that is the cause of this exception.
	 
	 @param message The message that describes the exception.
	 @param innerException The exception that is the cause of the current exception, or a 
	 null reference if no inner exception is specified.
	*/
	public DivideByZeroException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
