package com.aspose.email;

/**
* Exception thrown if there is a timeout on task operation.
*/
public class FetchTimeoutException extends AsposeException
{
	private static final long serialVersionUID = 1L;

	public FetchTimeoutException()
	{
		super();
	}

	public FetchTimeoutException(String message)
	{
		super(message);
	}

	public FetchTimeoutException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
