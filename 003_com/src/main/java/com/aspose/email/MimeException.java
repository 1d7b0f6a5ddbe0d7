package com.aspose.email;

/** 
 The exception that is thrown when an invalid Mime format is encountered.
*/
public class MimeException extends com.aspose.email.system.exceptions.Exception
{
	private static final long serialVersionUID = 1L;

	/** 
	 Creates a new instance of the <see cref="MimeException" /> class.
	*/
	public MimeException()
	{
		super(StringDecoder.decodeString(new byte[]
		{
		}));
	}

	/** 
	 Creates a new instance of the <see cref="MimeException" /> class with a specified
	 string message.
	 
	 @param message A string that describes the exception.
	*/
	public MimeException(String message)
	{
		super(message);
	}

	/** 
	 Creates a new instance of <see cref="MimeException" /> class with a message
	 and the cause of the exception.
	 
	 @param message A string that explains the error.
	 @param inner The cause of the exception.
	*/
	public MimeException(String message, Throwable inner)
	{
		super(message, inner);
	}
}
