/*
 * Represents an IMAP error that carries an integer code, which defaults to 2. Constructors that
 * take only a code build the message through messageForCode. Constructors that take a message keep
 * the default code. getErrorCode returns whichever code the chosen constructor left in place.
 */
package com.aspose.email;

public class ImapException extends com.aspose.email.AsposeException
{

	private static final long serialVersionUID = 1L;
	/**
	 * Only the two code-taking constructors overwrite this, so every message-only constructor
	 * reports 2.
	 */
	private int errorCode = 2;

	ImapException(int code)
	{
		super(messageForCode(code));
		errorCode = code;
	}

	ImapException(int code, String message)
	{
		super(message);
		errorCode = code;
	}

	public ImapException()
	{
		this(2);
	}

	public ImapException(String message)
	{
		super(message);
	}

	public ImapException(String message, Object... args)
	{
		this(com.aspose.email.internal.core.StringFormatter.format(message, args));
	}

	public ImapException(String message, RuntimeException innerException)
	{
		super(message, innerException);
	}

	/**
	 * Joins three pieces into one message: the caller's message, a decoded string, and a formatted
	 * string whose single argument is the command response. The code stays at its default of 2.
	 */
	ImapException(String message, String commandResponse)
	{
		super(com.aspose.email.internal.core.StringFormatter.concat(new String[]{message, StringDecoder.decode(new byte[] {}), com.aspose.email.internal.core.StringFormatter.format(StringDecryptor.decrypt(""), new Object[]{commandResponse})}));
	}

	int getErrorCode()
	{
		return errorCode;
	}

	static String messageForCode(int code)
	{
		// Code 1, code 2 and every other value each map to their own decoded text.
		switch (code)
		{
			case 1:
			{
				return StringDecoder.decode(new byte[] {});
			}
			case 2:
			{
				return StringDecoder.decode(new byte[] {});
			}
			default:
			{
				return StringDecoder.decode(new byte[] {});
			}
		}
	}
}
