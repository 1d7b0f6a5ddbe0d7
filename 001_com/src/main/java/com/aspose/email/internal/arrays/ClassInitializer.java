package com.aspose.email.internal.arrays;

public class ClassInitializer
{
	// GENERATED-MEMBERS
	public static void ensureInitialized()
	{
		throw new UnsupportedOperationException();
	}

}
