package com.aspose.email.internal.specifiers;

public class ImageTypeSpecifiers
{
	// GENERATED-MEMBERS
	public static <R> R createGrayscale(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R createCmyk()
	{
		throw new UnsupportedOperationException();
	}

}
