/*
 * Exception with empty, message and message-plus-cause constructors that forward to the base
 * Exception; its static decrypt returns its argument unchanged.
 */
package com.aspose.email.system.exceptions;

public class Messages$InvalidOperationException extends com.aspose.email.system.exceptions.Exception
{
	public Messages$InvalidOperationException()
	{
	}

	public Messages$InvalidOperationException(String message)
	{
		super(message);
	}

	public Messages$InvalidOperationException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
	// GENERATED-MEMBERS
	public static String decrypt(String a0)
	{
		return a0;
	}

}
