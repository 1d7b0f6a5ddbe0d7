package com.aspose.email.internal.core;

public class Gc
{
	// GENERATED-MEMBERS
	public static void suppressFinalize(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
