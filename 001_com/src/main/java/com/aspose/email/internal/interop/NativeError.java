package com.aspose.email.internal.interop;

/**
 * The error code of the last native call. The library makes no native calls on the JVM, so it is always 0 (no error).
 */
public class NativeError
{
	public static int getLastError()
	{
		// A constant zero: callers checking for an error never see one.
		return 0;
	}
}
