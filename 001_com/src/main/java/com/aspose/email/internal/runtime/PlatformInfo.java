package com.aspose.email.internal.runtime;

public class PlatformInfo
{
	// GENERATED-MEMBERS
	public static <R> R getPlatform()
	{
		throw new UnsupportedOperationException();
	}

}
