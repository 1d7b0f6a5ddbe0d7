package com.aspose.email.internal.diagnostics;

public class Debug
{
	// GENERATED-MEMBERS
	public static void fail(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
