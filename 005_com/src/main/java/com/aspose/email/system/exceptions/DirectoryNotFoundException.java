package com.aspose.email.system.exceptions;

/** 
 Represents the error that occurs when part of a file or directory cannot be found.
 <p>This class is used when part of a path is invalid, for example, when a drive is not mapped. 
 If an attempt is made to access a file that does not exist, then the FileNotFoundException
 class is thrown, not the {@link DirectoryNotFoundException} class.</p>

*/
public class DirectoryNotFoundException extends IOException
{
	/** 
     Initializes a new instance of the 
	 {@link DirectoryNotFoundException} class with default values.
	 
	*/
	public DirectoryNotFoundException()
	{
		super(UnhandledExceptionEventHandler.AuthenticationException.Decrypt(""));
	}

	/** 
     Initializes a new instance of the 
	 {@link DirectoryNotFoundException} class with a specified error message.
	 
	 @param message The message that describes the exception.
	*/
	public DirectoryNotFoundException(String message)
	{
		super(message);
	}

	/** 
     Initializes a new instance of the 
	 {@link DirectoryNotFoundException} class with a specified error message and a 
	 reference to the inner exception that is the cause of this exception.
	 
	 @param message The message that describes the exception.
	 @param innerException The exception that is the cause of the current exception, or a 
	 null reference if no inner exception is specified.
	*/
	public DirectoryNotFoundException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
