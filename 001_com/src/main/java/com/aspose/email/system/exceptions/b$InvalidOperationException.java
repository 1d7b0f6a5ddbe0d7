/*
 * Exception whose empty, message and message-plus-cause constructors forward to the base
 * Exception; its static X hands back its argument unchanged.
 */
package com.aspose.email.system.exceptions;

public class b$InvalidOperationException extends com.aspose.email.system.exceptions.Exception
{
	public b$InvalidOperationException()
	{
	}

	public b$InvalidOperationException(String message)
	{
		super(message);
	}

	public b$InvalidOperationException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
	// GENERATED-MEMBERS
	public static String X(String a0)
	{
		return a0;
	}

}
