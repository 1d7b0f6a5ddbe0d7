/*
 * Signals a failed field access as a MemberAccessException; the no-argument constructor takes its
 * message from StringCipher.decrypt.
 */
package com.aspose.email.system.exceptions;

public class FieldAccessException extends MemberAccessException
{
	public FieldAccessException()
	{
		super(StringCipher.decrypt(""));
	}

	public FieldAccessException(String message)
	{
		super(message);
	}

	public FieldAccessException(String message, Exception innerException)
	{
		super(message, innerException);
	}
}
