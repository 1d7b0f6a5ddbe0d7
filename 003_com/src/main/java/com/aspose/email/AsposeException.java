/*
 * Serves as the package's base exception and keeps its own message field, which getMessage returns
 * and setMessage can replace after construction. toString starts with the type name and adds the
 * message after a decoded separator when the message is non-empty. It then appends the inner
 * exception's text followed by innerLabel, and then the stack trace.
 */
package com.aspose.email;

import com.aspose.email.internal.strings.StringHelper;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.exceptions.Exception;

public class AsposeException extends Exception
{
	private String innerLabel = HiddenStringDecoder.decode(new byte[]{});
	private String message = StringHelper.EMPTY;

	private static final long serialVersionUID = 1L;

	/**
	 * The message field stays at StringHelper.EMPTY here, so getMessage returns that rather than
	 * null.
	 */
	public AsposeException()
	{
		super();
	}

	public AsposeException(String message)
	{
		super(message);
		this.message = message;
	}

	/**
	 * Formats first, then delegates to the single-message constructor so that the local field is
	 * set too.
	 */
	public AsposeException(String message, Object... values)
	{

		this(StringHelper.format(message, values));
	}

	public AsposeException(String message, Throwable cause)
	{
		super(message, cause);
		this.message = message;
	}

	/**
	 * A null cause throws NullPointerException while the super arguments are evaluated.
	 */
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

	void setMessage(String value)
	{
		this.message = value;
	}

	@Override
	public String toString()
	{
		String message = getMessage();
		String name = getType().getName();

		TextBuilder sb = new TextBuilder(StringHelper.isNullOrEmpty(message) ? name : StringHelper.concat(new String[]{name, HiddenStringDecoder.decode(new byte[]{}), message}));

		if (getInnerException() != null)
		{
			sb.appendNewLine().append(HiddenStringDecoder.decode(new byte[]{})).append(getInnerException().toString()).appendNewLine().append(innerLabel);
		}

		if (getStackTrace() != null)
		{
			sb.appendNewLine().append(getStackTrace());
		}
		return sb.toString();
	}

}
