/*
 * Exception with empty, message and message-plus-cause constructors that forward to the base
 * Exception, plus four static methods, localize, decrypt, l and decode, each of which returns its
 * String argument unchanged.
 */
package com.aspose.email.system.exceptions;

public class CryptographicException$SmtpFailedRecipientsException extends com.aspose.email.system.exceptions.Exception
{
	public CryptographicException$SmtpFailedRecipientsException()
	{
	}

	public CryptographicException$SmtpFailedRecipientsException(String message)
	{
		super(message);
	}

	public CryptographicException$SmtpFailedRecipientsException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
	// GENERATED-MEMBERS
	public static String localize(String a0)
	{
		return a0;
	}

	public static String decrypt(String a0)
	{
		return a0;
	}

	public static String l(String a0)
	{
		return a0;
	}

	public static String decode(String a0)
	{
		return a0;
	}

}
