package com.aspose.email.internal.arrays;

public class ArrayUtil
{
	// GENERATED-MEMBERS
	public static void copy(Object a0, int a1, Object a2, int a3, int a4)
	{
		throw new UnsupportedOperationException();
	}

}
