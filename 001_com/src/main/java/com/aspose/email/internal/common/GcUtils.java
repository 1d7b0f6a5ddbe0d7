package com.aspose.email.internal.common;

public class GcUtils
{
	// GENERATED-MEMBERS
	public static void suppressFinalize(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
