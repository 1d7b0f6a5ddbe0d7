package com.aspose.email.internal.diagnostics;

public class Log
{
	// GENERATED-MEMBERS
	public static void write(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
