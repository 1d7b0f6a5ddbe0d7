package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * Implementation of ArgumentException
 */
public class AsposeArgumentException extends AsposeException
{
	private static final long serialVersionUID = 1L;
	
	private String paramName;
	
	/**
	 * Initializes a new instance of the ArgumentException class.
	 */
	public AsposeArgumentException()
	{
		super();
	}
	
	/**
	 * Initializes a new instance of the ArgumentException class with a specified error message.
	 * @param message The message that describes the error.
	 */
	public AsposeArgumentException(String message)
	{
		super(message);
	}
	
	/**
	 * Initializes a new instance of the ArgumentException class with a specific message that is created 
	 * from the combination of the specified format string and arguments. 
	 * @param format The string that contains the text of the message. It can optionally contain zero or more 
	 * format items, which correspond to objects in the argument list.
	 * @param arguments An object array that contains zero or more objects to format.
	 */
	public AsposeArgumentException(String format, Object... arguments)
	{
		super(StringUtil.format(format, arguments));
	}
	
	/**
	 * Initializes a new instance of the ArgumentException class with a specified error message and a reference 
	 * to the inner exception that is the cause of this exception. 
	 * @param message The message that describes the error.
	 * @param cause The Throwable exception.
	 */
	public AsposeArgumentException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
	/**
	 * Initializes a new instance of the ArgumentException class with a specified error message and the 
	 * name of the parameter that causes this exception. 
	 * @param message The message that describes the error.
	 * @param paramName The name of the parameter that causes the current exception. 
	 */
	public AsposeArgumentException(String message, String paramName)
	{
		super(message);
		this.paramName = paramName;
	}
	
	public AsposeArgumentException(Throwable cause)
	{
		super(cause.getMessage(), cause);
	}
	
	@Override
	public String getMessage()
	{
		String msg = super.getMessage();

		if (paramName != null && !paramName.isEmpty())
		{
			return StringUtil.concatAll(new String[] {});
		}
		else
		{
			return msg;
		}
	}
	
	/**
	 * The name of the parameter that causes this exception.
	 */
	public String getParamName()
	{
		return paramName;
	}
}
