package com.aspose.email.system.exceptions;

import com.aspose.email.internal.core.EnvironmentHelper;
import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.types.TypeCasts;

/** 
 This type is the base class for all exceptions. When an error occurs, either the system or the
 currently executing application reports it by throwing an exception containing information about
 the error. Once thrown, an exception is handled by the application or by the default exception
 handler.
*/
public class Exception extends RuntimeException
{
	/** 
	 Initializes a new instance of the Exception class with default properties.
	*/
	public Exception()
	{
		super(b$InvalidOperationException.X(""));
	}
	
	/** 
	 Initializes a new instance of the Exception class with a specified
	 error message.
	 
	 @param message 
	 The message that describes the error.
	*/
	public Exception(String message)
	{
		super(message);
	}
	
	/** 
	 Initializes a new instance of the Exception class with a specified
	 error message and a reference to the inner exception that is the cause 
	 of this exception.
	 
	 @param message 
	 The message that describes the error.
	 @param innerException
	 The exception that is the cause of the current exception, or null
	 if no inner exception is specified.
	*/
	public Exception(String message, Throwable innerException)
	{
		super(message, innerException);
	}

	/** 
	 Initializes a new instance of the Exception class with 
	 a specified reference to the inner exception that is the cause 
	 of this exception.
	 
	 @param innerException
	 The exception that is the cause of the current exception, or null
	 if no inner exception is specified.
	*/
	public Exception(Throwable innerException)
	{
		super(innerException);
	}

	/** 
	 Returns the Exception instance that caused the current
	 exception.
	*/
	public Throwable getInnerException()
	{
		return this.getCause();
	}

	/** 
	 Returns the type of this exception.
	*/	
	public ReadRequest getType()
	{
		return TypeCasts.typeOf(getClass());
	}
	
	int hResult;
	
	/** 
	HResult translation helper
	*/
	protected void setErrorCode(int value)
	{
		setHResult(value);
	}

	/** 
	 Returns the HResult value of this exception.
	*/
	protected int getHResult()
	{
		return hResult;
	}
	protected void setHResult(int value)
	{
		hResult = value;
	}

	@Override
	public String toString() 
	{
		String result;
		String message = getMessage();
		if (message != null && message.length() > 0)
			result = getClass().toString() + SmtpException$CryptographicUnexpectedOperationException.decrypt("") + message;
		else
			result = getClass().toString();
		if (getCause() != null)
			result += SmtpException$CryptographicUnexpectedOperationException.decrypt("") + getCause().toString() + EnvironmentHelper.getNewLine()
					+ SmtpException$CryptographicUnexpectedOperationException.decrypt("")
					+ SmtpException$CryptographicUnexpectedOperationException.decrypt("");
		if (getStackTrace() != null && getStackTrace().length > 0)
			for(StackTraceElement s : getStackTrace())
				result += EnvironmentHelper.getNewLine() + s.toString();
		return result;
	}
}
