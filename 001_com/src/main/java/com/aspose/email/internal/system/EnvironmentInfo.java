package com.aspose.email.internal.system;

/**
 * The environment of the running program (the .NET Environment).
 */
public class EnvironmentInfo
{
	private EnvironmentInfo()
	{
	}

	/** The line terminator of this platform (Environment.NewLine). */
	public static String getNewLine()
	{
		// Taken from the running JVM, e.g. "\r\n" on Windows and "\n" on Linux.
		return System.lineSeparator();
	}
}
