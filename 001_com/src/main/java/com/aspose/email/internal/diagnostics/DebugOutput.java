package com.aspose.email.internal.diagnostics;

public class DebugOutput
{
	// GENERATED-MEMBERS
	public static Object out;

}
