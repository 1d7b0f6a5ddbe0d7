package com.aspose.email.internal.imaging;

public class ArrayHelper
{
	// GENERATED-MEMBERS
	public static <R> R newIntArray(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
