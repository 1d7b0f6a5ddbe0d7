package com.aspose.email.internal.core;

/**
 * The environment of the running program.
 */
public final class EnvironmentHelper
{
	private EnvironmentHelper()
	{
	}

	public static String getNewLine()
	{
		// Follows the running platform: "\n" on Unix-like systems, "\r\n" on Windows.
		return System.lineSeparator();
	}
}
