/*
 * Signals a failure in the inflate engine; CipherEngine throws it when the Inflater reports
 * malformed data.
 */
package com.aspose.email.internal.cipher2;

public class CipherException extends com.aspose.email.system.exceptions.Exception
{
	public CipherException()
	{
	}

	public CipherException(String message)
	{
		super(message);
	}

	public CipherException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
