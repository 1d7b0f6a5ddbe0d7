/*
 * Prints the text and a line break to standard output.
 */
package com.aspose.email.internal.diagnostics;

/**
 * The console output.
 */
public final class Console
{
	private Console()
	{
	}

	public static void writeLine(String text)
	{
		System.out.println(text);
	}
}
