package com.aspose.email.internal.core;

public class LongUtil
{
	// GENERATED-MEMBERS
	public static int getHashCode(long a0)
	{
		throw new UnsupportedOperationException();
	}

}
