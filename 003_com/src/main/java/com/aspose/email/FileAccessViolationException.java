/*
 * An IOException subclass that reports file access errors through three constructors.
 */
package com.aspose.email;

import com.aspose.email.internal.util.StringFormatter;
import com.aspose.email.system.exceptions.IOException;

/**
* Thrown when file access error is detected
*/
public class FileAccessViolationException extends IOException
{
	private static final long serialVersionUID = 1L;

	public FileAccessViolationException()
	{
		super(StringDecoder.decode(new byte[] {}));
	}

	public FileAccessViolationException(String message)
	{
		// The caller's message is placed inside a fixed pattern, unlike the constructor with a
		// cause, which uses it unchanged.
		super(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {message}));
	}

	public FileAccessViolationException(String message, Throwable cause)
	{
		super(message, cause);

	}
}
