package com.aspose.email.internal.conversion;

public class TypeCast
{
	// GENERATED-MEMBERS
	public static <R> R castToType(long a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R asType(Object a0, Class a1)
	{
		throw new UnsupportedOperationException();
	}

}
