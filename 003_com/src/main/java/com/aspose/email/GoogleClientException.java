/*
 * Exception for Google client failures that holds an integer error code, which stays zero unless
 * the package-level constructor sets it.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.text.StringFormatter;

public class GoogleClientException extends AsposeException
{
	/**
	 * Version ID used for serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The error code.
	 */
	private int errorCode;

	public GoogleClientException(String message)
	{
		// Code 0 keeps the code out of the message.
		this(0, message);
	}

	GoogleClientException(int errorCode, String message)
	{
		super();
		this.errorCode = errorCode;
		// errorCode is assigned first because getErrorCode picks the format: code 5 formats both
		// the code and the message, while 0 formats only the message.
		this.setMessage(getErrorCode() > 0
				? StringFormatter.format(StringDecoder.decode(new byte[] {  }),
				new Object[] { ObjectConverter.convert(Integer.valueOf(getErrorCode())), message })
				: StringFormatter.format(StringDecoder.decode(new byte[] {  }), new Object[] { message }));
	}

	public GoogleClientException()
	{
		super();
	}

	public GoogleClientException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public GoogleClientException(Throwable cause)
	{
		super(cause);
	}

	public int getErrorCode()
	{
		return errorCode;
	}
}
