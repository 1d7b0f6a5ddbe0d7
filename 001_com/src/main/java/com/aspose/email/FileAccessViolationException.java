package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.IOException;

/**
 * Represents an exception when accessing file is prohibited.
 *
 */
public class FileAccessViolationException extends IOException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Initializes a new instance of the {@link FileAccessViolationException} class.
	 */
	public FileAccessViolationException() 
	{
		super(ResourceDecoder.decodeString(new byte[] {}));
	}

	/**
	 * Initializes a new instance of the {@link FileAccessViolationException} class with a
	 * specified error message.
	 * 
	 * @param message  The message that describes the error.
	 */
	public FileAccessViolationException(String message) 
	{
		super(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[]{ message }));
	}

	/**
	 * Initializes a new instance of the {@link FileAccessViolationException} class with a reference to the inner exception that is the
	 * cause of this exception.
	 * 
	 * @param message  The message that describes the error.
	 * @param cause  The exception that is the cause of the current exception.
	 */
	public FileAccessViolationException(String message, Throwable cause) 
	{
		super(message, cause);
	}
}
