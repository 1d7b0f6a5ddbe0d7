package com.aspose.email;

/**
 * Represents Security Support Provider Interface related errors that occur during application execution.
 * 
 */
public class SSPIException extends AsposeException
{
	private static final long serialVersionUID = 1L;

	/** 
	 Initializes a new instance of the SSPIException class.
	 
	*/
	public SSPIException()
	{
	}

	/** 
	 Initializes a new instance of the SSPIException class with a specified error message.
	 
	 @param message A message that describes the error.
	*/
	public SSPIException(String message)
	{
		this(0, message);
	}

	/** 
	 Initializes a new instance of the SSPIException class with a specified error message
	 and a reference to the inner exception that is the cause of this exception.
	 
	 @param message The error message that explains the reason for the exception.
	 @param inner The exception that is the cause of the current exception, or null
	 if no inner exception is specified.
	*/
	public SSPIException(String message, com.aspose.email.system.exceptions.Exception inner)
	{
		super(message, inner);
	}

	/** 
	 Initializes a new instance of the SSPIException class with a specified error message.
	 
	 @param format The exception message format.
	 @param args Arguments for the exception message.
	*/
	public SSPIException(String format, Object... args)
		{super(com.aspose.email.internal.text.StringFormatter.format(format, args));}

	/** 
	 Initializes a new instance of the SSPIException class with the inner exception.
	 
	 @param inner The exception that is the cause of the current exception, or null
	 if no inner exception is specified.
	*/
	public SSPIException(com.aspose.email.system.exceptions.Exception inner)
	{
		super(inner);
	}

	/**
	 Gets an error code.
	 
	*/
	private int errorCode;

	public int getErrorCode()
	{
		return errorCode;
	}

	SSPIException(int error, String message)
		{super(error != 0 ? com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.runtime.ObjectConverter.box(Integer.valueOf(error)), message}) : com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{message}));
		errorCode = error;
	}
}
