/*
 * An exception type whose constructors pass an optional message and inner cause to the base class.
 */
package com.aspose.email.internal.resource;

public class ResolveException extends com.aspose.email.system.exceptions.Exception
{
	public ResolveException()
	{
	}

	public ResolveException(String message)
	{
		super(message);
	}

	public ResolveException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
