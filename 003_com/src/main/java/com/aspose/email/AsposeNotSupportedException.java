/*
 * Signals an unsupported operation and keeps a second message field that hides the one in
 * AsposeException. It overrides getMessage, setMessage and toString to use that field. toString
 * follows the base layout: type name, message after a separator, inner exception with innerLabel,
 * then the stack trace.
 */
package com.aspose.email;

import com.aspose.email.internal.strings.StringHelper;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.exceptions.Exception;

public class AsposeNotSupportedException extends AsposeException
{
	private String innerLabel = HiddenStringDecoder.decode(new byte[]{});
	private String message = StringHelper.EMPTY;

	private static final long serialVersionUID = 1L;

	/**
	 * Both message fields stay at StringHelper.EMPTY after this constructor.
	 */
	public AsposeNotSupportedException()
	{
		super();
	}

	public AsposeNotSupportedException(String message){
		super(message);
		this.message = message;
	}

	public AsposeNotSupportedException(String message, Object... values)
	{
		super(StringHelper.format(message, values));
	}

	public AsposeNotSupportedException(String message, Exception cause)
	{
		super(message, cause);
		this.message = message;
	}

	/**
	 * A null cause throws NullPointerException while the super arguments are evaluated.
	 */
	public AsposeNotSupportedException(Exception cause)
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
	 * This overrides the package-private base setter, so callers that set the message through
	 * AsposeException change the field this class reads.
	 */
	@Override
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
			sb.appendNewLine().append(HiddenStringDecoder.decode(new byte[]{})).append(getInnerException().toString()).appendNewLine().append(innerLabel);
		if (getStackTrace() != null)
			sb.appendNewLine().append(getStackTrace());
		return sb.toString();
	}
}
