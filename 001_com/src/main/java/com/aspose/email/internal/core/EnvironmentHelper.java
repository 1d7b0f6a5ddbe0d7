package com.aspose.email.internal.core;

public class EnvironmentHelper
{
	// GENERATED-MEMBERS
	public static <R> R getNewLine()
	{
		throw new UnsupportedOperationException();
	}

}
