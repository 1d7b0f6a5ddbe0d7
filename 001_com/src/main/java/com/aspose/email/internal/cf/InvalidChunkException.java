/*
 * Signals a malformed PNG signature or chunk. It is unchecked, since parse methods throw it
 * without declaring it.
 */
package com.aspose.email.internal.cf;

public class InvalidChunkException extends com.aspose.email.system.exceptions.Exception
{
	public InvalidChunkException()
	{
	}

	public InvalidChunkException(String message)
	{
		super(message);
	}

	public InvalidChunkException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
