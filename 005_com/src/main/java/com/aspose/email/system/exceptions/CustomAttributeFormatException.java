package com.aspose.email.system.exceptions;

/** 
 Represents an exception thrown when the binary format of a custom attribute is invalid.

*/
public class CustomAttributeFormatException extends FormatException
{
	/** 
     Initializes a new instance of the 
	 {@link CustomAttributeFormatException} class with default properties.
	 
	*/
	public CustomAttributeFormatException()
	{
		super(EncoderExceptionFallbackBuffer.HttpListenerException.Decrypt(""));
	}

	/** 
     Initializes a new instance of the 
	 {@link CustomAttributeFormatException} class with a specified error message.
	 
	 @param message The message that describes the exception.
	*/
	public CustomAttributeFormatException(String message)
	{
		super(message);
	}

	/** 
     Initializes a new instance of the 
	 {@link CustomAttributeFormatException} class with a specified error message and a 
	 reference to the inner exception that is the cause of this exception.
	 
	 @param message The message that describes the exception.
	 @param innerException The exception that is the cause of the current exception, or a 
	 null reference if no inner exception is specified.
	*/
	public CustomAttributeFormatException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
