package com.aspose.email.system.exceptions;

import com.aspose.email.internal.util.StringHelper;

/** 
 Represents errors that occur when an invalid argument is passed to a method.

*/
public class ArgumentException extends SystemException
{
	/** 
	 Stores the name of the argument.
	*/
	private String paramName;

	/** 
     Initializes a new instance of the 
	 {@link ArgumentException} class with default properties.
	 
	*/
	public ArgumentException()
	{
		super(EncoderExceptionFallbackBuffer.HttpListenerException.Decrypt(""));
	}

	/** 
     Initializes a new instance of the 
	 {@link ArgumentException} class with a specified error message.
	 
	 @param message Error message.
	*/
	public ArgumentException(String message)
	{
		super(message);
	}

	/** 
     Initializes a new instance of the 
	 {@link ArgumentException} class with a specified error message and a 
	 reference to the inner exception that is the cause of this exception.
	 
	 @param message The message that describes the exception.
	 @param innerException The exception that is the cause of the current exception, or a 
	 null reference if no inner exception is specified.
	*/
	public ArgumentException(String message, Throwable innerException)
	{
		super(message, innerException);
	}

	/** 
     Initializes a new instance of the 
	 {@link ArgumentException} class with a specified error message.
	 
	 @param message The message that describes the exception.
	 @param paramName Argument name.
	*/
	public ArgumentException(String message, String paramName)
	{
		super(message);
		this.paramName = paramName;
	}

	/** 
     Initializes a new instance of the 
	 {@link ArgumentException} class with a specified error message and a 
	 reference to the inner exception that is the cause of this exception.
	 
	 @param message The message that describes the exception.
	 @param paramName Argument name.
	 @param innerException The exception that is the cause of the current exception, or a 
	 null reference if no inner exception is specified.
	*/
	public ArgumentException(String message, String paramName, Throwable innerException)
	{
		super(message, innerException);
		this.paramName = paramName;
	}

	/** 
	 Gets the exception error message.
	 <value>The exception error message.</value>
	*/
	@Override
	public String getMessage()
	{
		if (paramName != null && paramName.length() > 0)
		{
			return super.getMessage() + EncoderExceptionFallbackBuffer.HttpListenerException.Decrypt("") + StringHelper.format(EncoderExceptionFallbackBuffer.HttpListenerException.Decrypt(""), new Object[] { paramName });
		}
		else
		{
			return super.getMessage();
		}
	}

	/** 
	 Gets the argument name.
	 <value>The name of the argument.</value>
	*/
	public String getParamName()
	{
		return paramName;
	}
}
