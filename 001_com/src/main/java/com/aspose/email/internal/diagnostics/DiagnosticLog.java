package com.aspose.email.internal.diagnostics;

public class DiagnosticLog
{
	// GENERATED-MEMBERS
	public static void log(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
