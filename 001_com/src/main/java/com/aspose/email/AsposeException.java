/*
 * A base exception that keeps its own message copy, returned by getMessage and replaceable through
 * setMessage. toString renders the class name, the message, any inner exception and the stack
 * trace.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;

/**
 * Implementation of System.Exception
 */
public class AsposeException extends com.aspose.email.system.exceptions.Exception
{
	private static final long serialVersionUID = 1L;
	
	private String innerExceptionText = ResourceDecoder.decodeString(
		new byte[] {}
	);
	/**
	 * Starts as StringUtil.EMPTY, so the parameterless constructor reports that rather than null.
	 */
	private String message = StringUtil.EMPTY;
	
	public AsposeException()
	{
		super();
	}
	
	public AsposeException(String message)
	{
		super(message);

		this.message = message;
	}
	
	public AsposeException(String format, Object... arguments)
	{
		// Delegates to the single-message constructor so the formatted text also lands in the
		// message field.
		this(StringUtil.format(format, arguments));
	}
	
	public AsposeException(String message, Throwable cause)
	{
		super(message, cause);

		this.message = message;
	}
	
	public AsposeException(Throwable cause)
	{
		super(cause.getMessage(), cause);

		this.message = cause.getMessage();
	}
	
	@Override
	public String getMessage()
	{
		return message;
	}

	/**
	 * Changes the text that getMessage and toString report.
	 */
	void setMessage(String value)
	{
		message = value;
	}
	
	@Override
	public String toString()
	{
		String message = getMessage();
		String className = getType().getName();
		
		// With a null or empty message only the class name is used; otherwise the class name, a
		// separator and the message.
		AccessControlTarget text = new AccessControlTarget(
			StringUtil.isNullOrEmpty(message)
				? className
				: StringUtil.concatAll(new String[] {
					className, 
					ResourceDecoder.decodeString(new byte[] {}), 
					message }));

		if (getInnerException() != null)
		{
			text.appendLineSeparator()
				.append(ResourceDecoder.decodeString(new byte[] {}))
				.append(getInnerException().toString())
				.appendLineSeparator().append(innerExceptionText);
		}

		if (getStackTrace() != null)
			text.appendLineSeparator().appendStackTrace(getStackTrace());

		return text.toString();
	}
}
