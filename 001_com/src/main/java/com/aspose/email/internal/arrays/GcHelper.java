package com.aspose.email.internal.arrays;

public class GcHelper
{
	// GENERATED-MEMBERS
	public static void suppressFinalize(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public static void suppressFinalize(com.aspose.email.Appender a0)
	{
		throw new UnsupportedOperationException();
	}

}
