package com.aspose.email.system.exceptions;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.EnvironmentInfo;
import com.aspose.email.internal.util.Token;

/**
 * Represents errors that occur during application execution.
 */
public class Exception extends java.lang.RuntimeException
{

	/**
	 * HRESULT error code of this exception
	 */
	int hResult; 

	/**
	 * Initializes a new instance of the Exception class.
	 */
	public Exception()
	{
		super(StringCipher.decrypt(""));
	}

	/**
	 * Initializes a new instance of the Exception class with a specified error message.
	 * 
	 * @param message The message that describes the error.
     */
	public Exception(String message)
	{
		super(message);
	}

	/**
	 * Initializes a new instance of the Exception class with a specified error message and a reference to the inner exception that is the cause of this exception.
	 * 
	 * @param message The message that describes the error.
	 * @param innerException The inner exception reference.
     */
	public Exception(String message, Throwable innerException)
	{
		super(message, innerException);
	}

	public Exception(Throwable innerException)
	{
		super(innerException);
	}

	/**
	 * The exception that is the cause of the current exception.
	 * 
	 * @return Cause throwable object.
     */
	public Throwable getInnerException()
	{
		return super.getCause();
	}

	/**
	 * Gets the Type instance of the current instance.
	 * 
	 * @return The Type instance of the current instance.
	 */
	public Token getType()
	{
		return ArrayHelper.typeOf(this.getClass());
	}

	/**
	 * Set the error code HRESULT of this exception.
	 * @param errorCode
	 */
	protected void setErrorCode(int errorCode)
	{
		setHResult(errorCode);
	}

	protected int getHResult()
	{
		return hResult;
	}

	protected void setHResult(int hResult)
	{
		this.hResult = hResult;
	}

	@Override
	public String toString()
	{
		String message = getMessage();
		String result;

		if (message != null && message.length() > 0)
		{
			result = getClass().toString() + TextCipher.decrypt("") + message;
		}
		else
		{
			result = getClass().toString();
		}

		if (getCause() != null)
		{
			result = result + TextCipher.decrypt("") + getCause().toString()
					+ EnvironmentInfo.NEW_LINE + TextCipher.decrypt("")
					+ TextCipher.decrypt("");
		}

		if (getStackTrace() != null && getStackTrace().length > 0)
		{
			for (StackTraceElement frame : getStackTrace())
			{
				result = result + EnvironmentInfo.NEW_LINE + frame.toString();
			}
		}

		return result;
	}
}
