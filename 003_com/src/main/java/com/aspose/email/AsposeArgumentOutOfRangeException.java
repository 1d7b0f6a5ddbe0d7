/*
 * Signals an out-of-range argument on top of AsposeException. Most constructors pass a message, a
 * formatted message or a cause upward, and one also stores a parameter name. getMessage returns
 * the base message unless a non-empty parameter name is set.
 */
package com.aspose.email;

import com.aspose.email.internal.strings.StringHelper;
import com.aspose.email.system.exceptions.Exception;

/**
 * This exception is thrown when argument is out of range.
 */
public class AsposeArgumentOutOfRangeException extends AsposeException
{


	private static final long serialVersionUID = 1L;
	private String paramName;

	/**
	 * Initializes a new instance of the AsposeArgumentOutOfRangeException class.
	 */
	public AsposeArgumentOutOfRangeException()
	{
		super();
	}

	public AsposeArgumentOutOfRangeException(String message)
	{
		super(message);
	}

	public AsposeArgumentOutOfRangeException(String message, Object... values)
	{
		super(StringHelper.format(message, values));
	}


	public AsposeArgumentOutOfRangeException(String message, Exception innerException)
	{
		super(message, innerException);
	}

	/**
	 * This is the only constructor that sets paramName, so all others leave it null and getMessage
	 * falls back to the base message.
	 */
	public AsposeArgumentOutOfRangeException(String message, String paramName)

	{
		super(message);
		this.paramName = paramName;
	}

	/**
	 * The cause's message becomes this exception's message, so a null cause throws
	 * NullPointerException before super runs.
	 */
	public AsposeArgumentOutOfRangeException(Exception cause)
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

	public String getParamName()
	{
		return paramName;
	}

}
