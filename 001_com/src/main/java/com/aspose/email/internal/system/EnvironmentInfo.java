package com.aspose.email.internal.system;

public class EnvironmentInfo
{
	// GENERATED-MEMBERS
	public static <R> R getNewLine()
	{
		throw new UnsupportedOperationException();
	}

}
