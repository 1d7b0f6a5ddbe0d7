package com.aspose.email.internal.diagnostics;

public class Diagnostics
{
	// GENERATED-MEMBERS
	public static void report(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
