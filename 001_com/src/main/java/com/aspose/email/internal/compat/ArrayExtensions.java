package com.aspose.email.internal.compat;

public class ArrayExtensions
{
	// GENERATED-MEMBERS
	public static <R> R copy(Object a0, int a1, Object a2, int a3, int a4)
	{
		throw new UnsupportedOperationException();
	}

}
