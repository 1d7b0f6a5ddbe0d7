package com.aspose.email.system.exceptions;

/** 
 Represents an exception thrown when a null reference is passed to a method that
 does not accept it as a valid argument.

*/
public class ArgumentNullException extends ArgumentException
{
	/** 
	 Initializes a new instance of the {@link ArgumentNullException} class.
	 
	*/
	public ArgumentNullException()
	{
		super(UnhandledExceptionEventHandler.AuthenticationException.Decrypt(""));
	}

	/** 
	 Initializes a new instance of the {@link ArgumentNullException} class.
	 
	 @param paramName The name of the parameter that serves as the source of 
	 the exception.
	*/
	public ArgumentNullException(String paramName)
	{
		super(XmlSchemaInferenceException.MissingMethodException.Decrypt(""), paramName);
	}

	/** 
	 Initializes a new instance of the {@link ArgumentNullException} class.
	 
	 @param paramName The message that describes the exception.
	 @param innerException A reference to an exception that is the inner exception.
	*/
	public ArgumentNullException(String paramName, Throwable innerException)
	{
		super(paramName, innerException);
	}

	/** 
	 Initializes a new instance of the 
	 {@link ArgumentNullException} class with a specified error message.
	 
	 @param paramName The name of the parameter that serves as the source of the 
	 exception.
	 @param message The message that describes the exception.
	*/
	public ArgumentNullException(String paramName, String message)
	{
		super(message, paramName);
	}
}
