/*
 * Signals an invalid operation. All three constructors delegate directly to AsposeException, which
 * stores the message that getMessage returns.
 */
package com.aspose.email;

public class AsposeInvalidOperationException extends AsposeException
{
	private static final long serialVersionUID = 1L;

	public AsposeInvalidOperationException()
	{
		super();
	}

	public AsposeInvalidOperationException(String message)
	{
		super(message);
	}

	public AsposeInvalidOperationException(String message, Throwable cause)
	{
		super(message, cause);

	}
}
