package com.aspose.email;

/**
* FileCorruptedException is thrown when a corrupted file is detected
*/
public class FileCorruptedException extends AsposeException
{
	private static final long serialVersionUID = 1L;

	public FileCorruptedException()
	{
		super();
	}

	public FileCorruptedException(String message)
	{
		super(message);
	}

	public FileCorruptedException(String message, Throwable cause)
	{
		super(message, cause);

	}
}
