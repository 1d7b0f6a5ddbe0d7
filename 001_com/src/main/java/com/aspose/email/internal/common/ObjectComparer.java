package com.aspose.email.internal.common;

public class ObjectComparer
{
	// GENERATED-MEMBERS
	public static <R> R areEqual(Object a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean referenceEquals(Object a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
