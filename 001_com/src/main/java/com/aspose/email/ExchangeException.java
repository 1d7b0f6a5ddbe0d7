package com.aspose.email;

/**
 * <p>Raised when an Exchange web service answers a request with an error.</p>
 */
public class ExchangeException extends AsposeException
{
	public ExchangeException(String message)
	{
		super(message);
	}

	/**
	 * Passes inner to AsposeException along with the message.
	 */
	public ExchangeException(String message, RuntimeException inner)
	{
		super(message, inner);
	}
}
