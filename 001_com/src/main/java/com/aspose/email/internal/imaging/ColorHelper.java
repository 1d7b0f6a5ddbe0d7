package com.aspose.email.internal.imaging;

public class ColorHelper
{
	// GENERATED-MEMBERS
	public static <R> R fromRgb(int a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

}
