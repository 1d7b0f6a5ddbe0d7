/*
 * Exception whose empty, message and message-plus-cause constructors forward to the base
 * Exception; its static decrypt hands back the String it receives.
 */
package com.aspose.email.system.exceptions;

public class Strings$InvalidOperationException extends com.aspose.email.system.exceptions.Exception
{
	public Strings$InvalidOperationException()
	{
	}

	public Strings$InvalidOperationException(String message)
	{
		super(message);
	}

	public Strings$InvalidOperationException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
	// GENERATED-MEMBERS
	public static String decrypt(String a0)
	{
		return a0;
	}

}
