/*
 * An AsposeException that carries an integer error code next to its message; the one-argument
 * constructor builds its message with StringUtil.concatAll.
 */
package com.aspose.email;

class ErrorCodeException extends AsposeException
{
	public ErrorCodeException(int errorCode)
	{
		super(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] {}));
		this.errorCode = errorCode;
	}

	public ErrorCodeException(int errorCode, String description)
	{
		super(description);
		this.errorCode = errorCode;
	}

	private int errorCode;
}
