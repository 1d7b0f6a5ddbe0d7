package com.aspose.email.internal.diagnostics;

public class Console
{
	// GENERATED-MEMBERS
	public static void writeLine(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
