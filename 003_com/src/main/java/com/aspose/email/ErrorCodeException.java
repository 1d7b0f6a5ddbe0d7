/*
 * Exception that stores an integer error code alongside either a given message or one built by
 * StringFormatter.
 */
package com.aspose.email;

class ErrorCodeException extends AsposeException
{
	public ErrorCodeException(int errorCode, String message)
	{
		super(message);
		this.errorCode = errorCode;
	}
	
	public ErrorCodeException(int errorCode)
	{
		super(com.aspose.email.internal.core.StringFormatter.concat(new String[] {}));
		this.errorCode = errorCode;
	}
	
	private int errorCode;
}
