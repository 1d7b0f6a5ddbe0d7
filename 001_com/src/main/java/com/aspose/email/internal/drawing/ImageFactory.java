package com.aspose.email.internal.drawing;

public class ImageFactory
{
	// GENERATED-MEMBERS
	public static <R> R create(int a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

}
