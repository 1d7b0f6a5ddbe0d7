package com.aspose.email.internal.arrays;

public class ObjectComparer
{
	// GENERATED-MEMBERS
	public static boolean areEqual(Object a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean referenceEquals(Object a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean areEqual(char[] a0, char[] a1)
	{
		throw new UnsupportedOperationException();
	}

}
