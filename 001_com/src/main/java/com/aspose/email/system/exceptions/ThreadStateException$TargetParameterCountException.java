/*
 * Exception with empty, message and message-plus-cause constructors that forward to the base
 * Exception, plus three static methods, decrypt, f and getOrdinal, each returning the String it
 * receives unchanged.
 */
package com.aspose.email.system.exceptions;

public class ThreadStateException$TargetParameterCountException extends com.aspose.email.system.exceptions.Exception
{
	public ThreadStateException$TargetParameterCountException()
	{
	}

	public ThreadStateException$TargetParameterCountException(String message)
	{
		super(message);
	}

	public ThreadStateException$TargetParameterCountException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
	// GENERATED-MEMBERS
	public static String decrypt(String a0)
	{
		return a0;
	}

	public static String f(String a0)
	{
		return a0;
	}

	public static String getOrdinal(String a0)
	{
		return a0;
	}

}
