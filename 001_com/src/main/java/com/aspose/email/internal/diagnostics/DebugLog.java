package com.aspose.email.internal.diagnostics;

public class DebugLog
{
	// GENERATED-MEMBERS
	public static void write(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
