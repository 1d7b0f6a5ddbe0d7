package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;

/**
 * Implementation of System.NotSupportedException
 */
public class AsposeNotSupportedException extends AsposeException
{
	private static final long serialVersionUID = 1L;
	
	private String innerExceptionText2 = ResourceDecoder.decodeString(
		new byte[] {}
	);
	private String message = StringUtil.EMPTY;
	
	/**
	 * Initializes a new instance of the NotSupportedException class
	 */
	public AsposeNotSupportedException()
	{
		super();
	}
	
	/**
	 * Initializes a new instance of the NotSupportedException class with a specified error message.
	 * @param message The message that describes the error
	 */
	public AsposeNotSupportedException(String message)
	{
		super(message);

		this.message = message;
	}
	
	/**
	 * Initializes a new instance of the NotSupportedException class 
	 * with a specific message that is created from the combination
	 * of the specified format string and arguments.
	 * @param format The string that contains the text of the message. It can optionally contain zero or more format items,
	 * which correspond to objects in the argument list.
	 * @param arguments An object array that contains zero or more objects to format.
	 */
	public AsposeNotSupportedException(String format, Object... arguments)
	{
		super(StringUtil.format(format, arguments));

		this.message = super.getMessage();
	}
	
	/**
	 * Initializes a new instance of the NotSupportedException class with a specified error message
	 * and a reference to the inner exception that is the cause of this exception.
	 * @param message The message that describes the error
	 * @param cause The Exception object.
	 */
	public AsposeNotSupportedException(String message, com.aspose.email.system.exceptions.Exception cause)
	{
		super(message, cause);

		this.message = message;
	}
	
	public AsposeNotSupportedException(com.aspose.email.system.exceptions.Exception cause)
	{
		super(cause.getMessage(), cause);

		this.message = cause.getMessage();
	}
	
	@Override
	public String getMessage()
	{
		return message;
	}

	@Override
	void setMessage(String value)
	{
		message = value;
	}
	
	@Override
	public String toString()
	{
		String message = getMessage();
		String className = getType().getName();
		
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
				.appendLine().append(innerExceptionText2);
		}

		if (getStackTrace() != null)
			text.appendLineSeparator().appendStackTrace(getStackTrace());

		return text.toString();
	}
}
