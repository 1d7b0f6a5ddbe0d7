package com.aspose.email.internal.platform;

public class PlatformUtil
{
	// GENERATED-MEMBERS
	public static <R> R createPublicKey(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R getCodeBase(Class a0)
	{
		throw new UnsupportedOperationException();
	}

}
