package com.aspose.email.internal.types;

public class TypeUtils
{
	// GENERATED-MEMBERS
	public static <R> R typeOf(Class a0)
	{
		throw new UnsupportedOperationException();
	}

	public static void register(Class a0, com.aspose.email.OutputStackEntryCreator a1)
	{
		throw new UnsupportedOperationException();
	}

}
