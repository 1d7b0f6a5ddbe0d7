package com.aspose.email.internal.compat;

public class GarbageCollector
{
	// GENERATED-MEMBERS
	public static void suppressFinalize(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
