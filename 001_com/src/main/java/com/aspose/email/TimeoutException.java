package com.aspose.email;

/** 
 Thrown when an operation times out.
 
*/
public class TimeoutException extends AsposeException
{
	private static final long serialVersionUID = 1;

	/** 
	 Constructs a new exception with the specified detail message.
	 
	 @param message The detail message.
	*/
	public TimeoutException(String message)
	{
		super(message);
	}

	/** 
	 Constructs a new exception with a message formatted from the given arguments.
	 
	*/
	public TimeoutException(String message, Object... args)
	{
		super(com.aspose.email.internal.arrays.StringUtil.format(message, args));
	}

	/** 
	 Default constructor.
	 
	*/
	public TimeoutException()
	{
		this(ResourceDecoder.decodeString(new byte[] {}));
	}
}
