/*
 * Signals invalid data, and every constructor delegates straight to AsposeException. The
 * cause-only constructor copies the cause's message, so a null cause throws NullPointerException.
 */
package com.aspose.email;

public class AsposeInvalidDataException extends AsposeException
{
	private static final long serialVersionUID = 1L;

	public AsposeInvalidDataException()
	{
		super();
	}

	public AsposeInvalidDataException(String message)
	{
		super(message);
	}

	public AsposeInvalidDataException(String message, Throwable cause)
	{
		super(message, cause);

	}

	public AsposeInvalidDataException(Throwable cause)
	{
		super(cause.getMessage(), cause);
	}
}
