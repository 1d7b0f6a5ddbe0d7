package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * Implementation of ArgumentNullException
 */
public class AsposeArgumentNullException extends AsposeArgumentException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Initializes a new instance of the ArgumentNullException class.
	 */
	public AsposeArgumentNullException()
	{
		super();
	}
	
	/**
	 * Initializes a new instance of the ArgumentNullException class with a specified error message.
	 * @param message The message that describes the error.
	 */
	public AsposeArgumentNullException(String message)
	{
		super(message);
	}
	
	/**
	 * Initializes a new instance of the ArgumentNullException class with a specific message that is created from the
	 * combination of the specified format string and arguments. 
	 * @param format The string that contains the text of the message. It can optionally contain zero or more format 
	 * items, which correspond to objects in the argument list.
	 * @param arguments An object array that contains zero or more objects to format.
	 */
	public AsposeArgumentNullException(String format, Object... arguments)
	{
		super(StringUtil.format(format, arguments));
	}
	
	/**
	 * Initializes a new instance of the ArgumentNullException class with a reference to the inner exception that
	 * is the cause of this exception.
	 * @param message The message that describes the error.
	 * @param cause The Throwable exception.
	 */
	public AsposeArgumentNullException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * Initializes a new instance of the AsposeArgumentNullException class with the name of the parameter
	 * that causes this exception and a custom error message. 
	 * @param paramName The name of the parameter that caused the exception.
	 * @param message The custom error message.
	 */
	public AsposeArgumentNullException(String paramName, String message)
	{
		super(message, paramName);
	}

	public AsposeArgumentNullException(Throwable cause)
	{
		super(cause);
	}
}
