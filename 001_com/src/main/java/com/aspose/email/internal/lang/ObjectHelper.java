package com.aspose.email.internal.lang;

public class ObjectHelper
{
	// GENERATED-MEMBERS
	public static boolean referenceEquals(Object a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean getType(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R areEqual(Object a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R areEqual(Object[] a0, Object[] a1)
	{
		throw new UnsupportedOperationException();
	}

}
