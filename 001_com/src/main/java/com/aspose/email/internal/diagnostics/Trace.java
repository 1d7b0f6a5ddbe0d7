package com.aspose.email.internal.diagnostics;

public class Trace
{
	// GENERATED-MEMBERS
	public static void writeLine(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
