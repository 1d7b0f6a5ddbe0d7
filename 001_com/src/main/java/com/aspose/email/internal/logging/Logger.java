package com.aspose.email.internal.logging;

public class Logger
{
	// GENERATED-MEMBERS
	public static void write(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
