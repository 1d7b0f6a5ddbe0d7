package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.arrays.StringUtil;

/** 
 This type represents the error that occurs when the value of an argument
 does not fall within the range of valid values defined for the enumeration
 type to which the argument is assigned.
*/
public class InvalidEnumArgumentException extends ArgumentException
{
	/** 
	 Initializes a new instance of the InvalidEnumArgumentException
	 class with default properties.
	*/
	public InvalidEnumArgumentException()
	{
		super(SmtpException$CryptographicUnexpectedOperationException.decrypt(""));
	}
	
	/** 
	 Initializes a new instance of the InvalidEnumArgumentException
	 class with a specified error message.
	 
	 @param message 
	 The error message.
	*/
	public InvalidEnumArgumentException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the InvalidEnumArgumentException
	 class with a specified error message and a reference to the inner
	 exception that is the cause of this exception.
	 
	 @param message
	 The error message.
	 @param innerException
	 The exception that is the cause of the current exception, or null
	 if no inner exception is specified.
	*/
	public InvalidEnumArgumentException(String message, Throwable innerException)
	{
		super(message, innerException);
	}

	/** 
	 Initializes a new instance of the InvalidEnumArgumentException
	 class with a formatted message describing that the specified argument
	 does not fall within the range of valid values defined for the specified
	 enumerator.
	 
	 @param argumentName 
	 The name of the argument.
	 @param invalidValue 
	 The invalid argument value.
	 @param enumClass 
	 The enumeration type.
	*/
	public InvalidEnumArgumentException(String argumentName, int invalidValue, ReadRequest enumClass)
	{
		super(StringUtil.format(b$InvalidOperationException.X(""), new Object[]{argumentName, invalidValue, enumClass}), argumentName);
	}
}
