package com.aspose.email.internal.errors;

/** The message text of a Win32 error code (the JDK has no system message table: the code is told in hex). */
public class Win32ErrorMessages
{
	public static String getMessage(int code)
	{
		// For example, 5 gives "Unknown error (0x5)" and -1 gives "Unknown error (0xffffffff)".
		return String.format("Unknown error (0x%x)", code);
	}
}
