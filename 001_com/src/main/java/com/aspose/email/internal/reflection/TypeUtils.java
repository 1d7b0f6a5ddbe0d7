package com.aspose.email.internal.reflection;

public class TypeUtils
{
	// GENERATED-MEMBERS
	public static boolean isCompatible(Class a0, Class a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R getPrimitiveType(Class a0)
	{
		throw new UnsupportedOperationException();
	}

}
