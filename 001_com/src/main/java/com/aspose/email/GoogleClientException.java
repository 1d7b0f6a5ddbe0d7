/*
 * Exception for Google client errors that carries an integer error code, which stays zero unless
 * the package-private constructor sets it.
 */
package com.aspose.email;

import com.aspose.email.internal.objects.Boxing;
import com.aspose.email.internal.text.StringExtensions;

public class GoogleClientException extends AsposeException
{
	private static final long serialVersionUID = 1L;
	private int errorCode;

	public GoogleClientException(String message)
	{
		this(0, message);
	}

	GoogleClientException(int errorCode, String message)
	{
		this.errorCode = errorCode;
		// The code is stored first because it picks the message format. A positive code formats
		// both the code and the message, while zero or a negative code formats the message alone.
		this.setMessage(this.getErrorCode() > 0 ? StringExtensions.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { Boxing.box(Integer.valueOf(this.getErrorCode())), message }) : StringExtensions.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { message }));
	}

	public GoogleClientException()
	{
	}

	public GoogleClientException(String message, Throwable exception)
	{
		super(message, exception);
	}

	public GoogleClientException(Throwable exception)
	{
		super(exception);
	}

	public int getErrorCode()
	{
		return this.errorCode;
	}
}
