package com.aspose.email.system.exceptions;

import com.aspose.email.internal.util.StringHelper;

/** 
 Represents cryptography errors.

*/
public class CryptographicException extends SystemException
{
	/** 
     Initializes a new instance of the 
	 {@link CryptographicException} class with default properties.
	 
	*/
	public CryptographicException()
	{
		super(UnhandledExceptionEventHandler.AuthenticationException.Decrypt(""));
	}

	/** 
     Initializes a new instance of the 
	 {@link CryptographicException} class with the specified HRESULT.
	 
	 @param hr An integer value specifying the HRESULT value of the exception.
	*/
	public CryptographicException(int hr)
	{
	}

	/** 
     Initializes a new instance of the 
	 {@link CryptographicException} class with a specified error message.
	 
	 @param message The message that describes the exception.
	*/
	public CryptographicException(String message)
	{
		super(message);
	}

	/** 
     Initializes a new instance of the 
	 {@link CryptographicException} class with a specified error message and a 
	 reference to the inner exception that is the cause of this exception.
	 
	 @param message The message that describes the exception.
	 @param innerException The exception that is the cause of the current exception, or a 
	 null reference if no inner exception is specified.
	*/
	public CryptographicException(String message, Throwable innerException)
	{
		super(message, innerException);
	}

	/** 
	 Initializes a new instance with a message built from a format string and one argument.
	 
	 @param format the format.
	 @param inserts the value inserted into the format.
	*/
	public CryptographicException(String format, String inserts)
	{
		super(StringHelper.format(format, new Object[] { inserts }));
	}
}
