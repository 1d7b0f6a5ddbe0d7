package com.aspose.email.system.exceptions;

import com.aspose.email.internal.util.StringHelper;

/** 
 Represents an exception thrown when the value of an argument
 is outside the allowable range of values as defined by the invoked method.

*/
public class ArgumentOutOfRangeException extends ArgumentException
{
	/** 
	 Stores actual value.
	*/
	private Object actualValue;

	/** 
     Initializes a new instance of the 
	 {@link ArgumentOutOfRangeException} class with a default error message.
	 
	*/
	public ArgumentOutOfRangeException()
	{
		super(UnhandledExceptionEventHandler.AuthenticationException.Decrypt(""));
	}

	/** 
     Initializes a new instance of the 
	 {@link ArgumentOutOfRangeException} class with the name of the parameter 
	 that causes this exception.
	 
	 @param paramName String object denoting the name of the parameter that causes 
	 this exception.
	*/
	public ArgumentOutOfRangeException(String paramName)
	{
		super(EncoderExceptionFallbackBuffer.HttpListenerException.Decrypt(""), paramName);
	}

	/** 
     Initializes a new instance of the 
	 {@link ArgumentOutOfRangeException} class with a specified error message and a 
	 reference to the inner exception that is the cause of this exception.
	 
	 @param innerException The exception that is the cause of the current exception, or a 
	 null reference if no inner exception is specified.
	 @param message The message that describes the exception.
	*/
	public ArgumentOutOfRangeException(String message, Throwable innerException)
	{
		super(message, innerException);
	}

	/** 
     Initializes a new instance of the 
	 {@link ArgumentOutOfRangeException} class with a specified error message and the 
	 name of the parameter that causes this exception.
	 
	 @param paramName The name of the parameter that causes this exception.
	 @param message The message that describes the exception.
	*/
	public ArgumentOutOfRangeException(String paramName, String message)
	{
		super(message, paramName);
	}

	/** 
     Initializes a new instance of the 
	 {@link ArgumentOutOfRangeException} class with the parameter name, the value of the 
	 argument, and a specified error message.
	 
	 @param message The message that describes the exception.
	 @param paramName The name of the parameter that causes this exception.
	 @param actualValue The value of the argument that causes this exception.
	*/
	public ArgumentOutOfRangeException(String paramName, Object actualValue, String message)
	{
		super(message, paramName);
		this.actualValue = actualValue;
	}

	/** 
	 Gets the exception error message.
	 <value>The exception error message.</value>
	*/
	@Override
	public String getMessage()
	{
		//If actual value was not set just return standard message.
		if (actualValue == null)
		{
			return super.getMessage();
		}

		//Generate full error message
		String actualValueString = StringHelper.format(WaitHandleCannotBeOpenedException.InvalidDataException.Decrypt(""), new Object[] { actualValue });
		if (super.getMessage() == null)
		{
			return actualValueString;
		}
		else
		{
			return super.getMessage() + WaitHandleCannotBeOpenedException.InvalidDataException.Decrypt("") + actualValueString;
		}
	}
}
