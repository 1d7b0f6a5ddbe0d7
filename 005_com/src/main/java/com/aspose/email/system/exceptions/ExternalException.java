package com.aspose.email.system.exceptions;

/**
 * The base class for exceptions that carry an external error code.
 */
public class ExternalException extends SystemException
{
	/**
	 * Initializes a new instance of the ExternalException class.
	 */
	public ExternalException()
	{
		super(TextCipher.decrypt(""));

		super.setErrorCode(-2147467259);
	}

	/**
	 * Initializes a new instance of the ExternalException class
	 * with a specified error message.
	 * 
	 * @param message The message that describes the error.
     */
	public ExternalException(String message)
	{
		super(message);

		super.setErrorCode(-2147467259);
	}

	/**
	 * Initializes a new instance of the ExternalException class
	 * with a specified error message and a reference to the inner exception
	 * that is the cause of this exception.
	 * 
	 * @param message The message that describes the error.
	 * @param innerException The inner exception reference.
     */
	public ExternalException(String message, Throwable innerException)
	{
		super(message, innerException);

		super.setErrorCode(-2147467259);
	}

	/**
	 * Initializes a new instance of the ExternalException
	 * class with a specified error message and the specified error code.
	 * 
	 * @param message The message that describes the error.
	 * @param errorCode The error code.
     */
	public ExternalException(String message, int errorCode)
	{
		super(message);

		super.setErrorCode(errorCode);
	}

	/**
	 * Gets the error code (HRESULT) of this exception.
	 * 
	 * @return The error code.
     */
	public int getErrorCode()
	{
		return super.getHResult();
	}
}
