package com.aspose.email;

import com.aspose.email.internal.strings.StringHelper;

/**
 * This exception is thrown when argument is null.
 */
public class AsposeArgumentNullException extends AsposeArgumentException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Initializes a new instance of the AsposeArgumentNullException class.
	 */
	public AsposeArgumentNullException()
	{
		super();
	}

	/**
	 * Initializes a new instance of the AsposeArgumentNullException class with a specified error message.
	 * 
	 * @param message
	 *            The error message that explains the reason for the exception.
	 */
	public AsposeArgumentNullException(String message)
	{
		super(message);
	}

	/**
	 * Initializes a new instance of the AsposeArgumentNullException class with a specified error message.
	 * 
	 * @param message
	 *            The error message that explains the reason for the exception.
	 * @param values
	 *            Object[].
	 */
	public AsposeArgumentNullException(String message, Object... values)
	{
		super(StringHelper.format(message, values));
	}

	/**
	 * Initializes a new instance of the AsposeArgumentNullException class with a specified error message and a reference to the inner exception that is the cause of this exception.
	 * 
	 * @param message
	 *            The error message that explains the reason for the exception.
	 * @param cause
	 *            The exception that is the cause of the current exception.
	 */
	public AsposeArgumentNullException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * Initializes a new instance of the AsposeArgumentNullException class with a specified argument name and a specified error message.
	 * 
	 * @param paramName
	 *            The name of the parameter.
	 * @param message
	 *            The error message that explains the reason for the exception.
	 */
	public AsposeArgumentNullException(String paramName, String message)
	{
		super(message, paramName);
	}

	/**
	 * Initializes a new instance of the AsposeArgumentNullException class with a error message.
	 * 
	 * @param cause
	 *            The exception that is the cause of the current exception.
	 */
	public AsposeArgumentNullException(Throwable cause)
	{
		super(cause.getMessage(), cause);
	}

}
