package com.aspose.email.internal.platform;

public class Environment
{
	// GENERATED-MEMBERS
	public static Object version;

	public static <R> R getVersion()
	{
		throw new UnsupportedOperationException();
	}

}
