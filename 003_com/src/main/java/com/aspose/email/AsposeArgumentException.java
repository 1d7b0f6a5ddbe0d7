package com.aspose.email;

import com.aspose.email.internal.strings.StringHelper;

/**
 * This exception is thrown when an argument is invalid.
 */
public class AsposeArgumentException extends AsposeException
{
	private String paramName;


	private static final long serialVersionUID = 1L;

	/**
	 * Initializes a new instance of the AsposeArgumentException class.
	 */
	public AsposeArgumentException()
	{
		super();
	}

	/**
	 * Initializes a new instance of the AsposeArgumentException class with a specified error message.
	 * 
	 * @param message
	 *            The error message that explains the reason for the exception.
	 */
	public AsposeArgumentException(String message)
	{
		super(message);
	}

	/**
	 * Initializes a new instance of the AsposeArgumentException class with a specified error message.
	 * 
	 * @param message
	 *            The error message that explains the reason for the exception.
	 * @param values
	 *            Object[].
	 */
	public AsposeArgumentException(String message, Object... values)
	{
		super(StringHelper.format(message, values));
	}

	/**
	 * Initializes a new instance of the AsposeArgumentException class with a specified error message and a reference to the inner exception that is the cause of this exception.
	 * 
	 * @param message
	 *            The error message that explains the reason for the exception.
	 * @param cause
	 *            The exception that is the cause of the current exception.
	 */
	public AsposeArgumentException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * Initializes a new instance of the AsposeArgumentException class with a specified argument name and a specified error message.
	 * 
	 * @param message
	 *            The error message that explains the reason for the exception.
	 * @param paramName
	 *            The name of the parameter.
	 */
	public AsposeArgumentException(String message, String paramName)
	{
		super(message);
		this.paramName = paramName;
	}

	/**
	 * Initializes a new instance of the AsposeArgumentException class with a error message.
	 * 
	 * @param cause
	 *            The exception that is the cause of the current exception.
	 */
	public AsposeArgumentException(Throwable cause)
	{
		super(cause.getMessage(), cause);
	}

	@Override
	public String getMessage()
	{
		String message = super.getMessage();
		if (paramName != null && !(paramName.length() == 0))
		{
			return StringHelper.concat(new String[]{});
		}
		return message;
	}

	/**
	 * Gets the parameter name.
	 * 
	 * @return The parameter name.
	 */
	public String getParamName()
	{
		return paramName;
	}

}
