package com.aspose.email.system.exceptions;

/** 
 This type represents errors that occur during application execution.
 This class is used to define generic exceptions.
*/
public class ExternalException extends SystemException
{
	/** 
	 Initializes a new instance of the ExternalException class with 
	 default properties.
	 
	 The HResult is set to 0x80004005.
	*/
	public ExternalException()
	{
		super(SmtpException$CryptographicUnexpectedOperationException.decrypt(""));
		super.setErrorCode(0x80004005);
	}
	
	/**
	 Initializes a new instance of the ExternalException class
	 with a specified error message.
	 
	 @param message
	 The message that describes the error.
	 
	 The HResult is set to 0x80004005.
	*/
	public ExternalException(String message)
	{
		super(message);
		super.setErrorCode(0x80004005);
	}

	/**
	 Initializes a new instance of the ExternalException class
	 with a specified error message.
	 
	 The HResult is set to 0x80004005.
	 
	 @param message
	 The message that describes the error.
	 @param innerException
	 The exception that is the cause of the current exception, or a null 
	 reference if no inner exception is specified.  
	*/
	public ExternalException(String message, Throwable innerException)
	{
		super(message, innerException);
		super.setErrorCode(0x80004005);
	}

	/**
	 Initializes a new instance of the ExternalException class
	 with a specified error message and a specified error code.
	 
	 @param message
	 The message that describes the error.
	 @param errorCode
	 The HRESULT of the error.
	*/
	public ExternalException(String message, int errorCode)
	{
		super(message);
		super.setErrorCode(errorCode);
	}

	/**
	 Gets the error code.
	*/
	public int getErrorCode()
	{
		return super.getHResult();
	}
}
