package com.aspose.email;

/** 
 The exception that is thrown when some error occurred on network.
*/
public class NetworkException extends com.aspose.email.system.exceptions.Exception
{
	private static final long serialVersionUID = 1L;

	/** 
	 Initializes a new instance of the <see cref="NetworkException" /> class.
	*/
	public NetworkException()
	{
		super(StringDecoder.decodeString(new byte[]
		{
		}));
	}

	/** 
	 Initializes a new instance of the <see cref="NetworkException" /> class with specified error message.
	 
	 @param message The message that describes the error.
	*/
	public NetworkException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the <see cref="NetworkException" /> class with specified error
	 message and a reference to the inner <see cref="com.aspose.email.system.exceptions.Exception" /> class instance
	 that is the cause of this exception.
	 
	 @param message The message that describes the error.
	 @param inner The <see cref="com.aspose.email.system.exceptions.Exception" /> class instance that is the cause of the Exception.
	*/
	public NetworkException(String message, com.aspose.email.system.exceptions.Exception inner)
	{
		super(message, inner);
	}
}
