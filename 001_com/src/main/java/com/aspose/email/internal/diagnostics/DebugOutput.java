package com.aspose.email.internal.diagnostics;

import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Debug output: in a release program it goes nowhere.
 */
public final class DebugOutput
{
	/**
	 * Everything printed to this stream is discarded.
	 */
	public static final PrintStream out = new PrintStream(OutputStream.nullOutputStream());

	private DebugOutput()
	{
	}
}
