package com.aspose.email.system.exceptions;

/** 
 Represents the error that occurs when trying to access a drive that is not available.
 <p>This class is used when referencing a drive that is not mapped. An example 
 is trying to open a file that is located on an unmapped drive.</p>

*/
public class DriveNotFoundException extends IOException
{
	/** 
     Initializes a new instance of the 
	 {@link DriveNotFoundException} class with default properties.
	 
	*/
	public DriveNotFoundException()
	{
		super(EncoderExceptionFallbackBuffer.HttpListenerException.Decrypt(""));
	}

	/** 
     Initializes a new instance of the 
	 {@link DriveNotFoundException} class with a specified error message.
	 
	 @param message The message that describes the exception.
	*/
	public DriveNotFoundException(String message)
	{
		super(message);
	}

	/** 
     Initializes a new instance of the 
	 {@link DriveNotFoundException} class with a specified error message and a 
	 reference to the inner exception that is the cause of this exception.
	 
	 @param message The message that describes the exception.
	 @param innerException The exception that is the cause of the current exception, or a 
	 null reference if no inner exception is specified.
	*/
	public DriveNotFoundException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
