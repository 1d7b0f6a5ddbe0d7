package com.aspose.email.internal.imageio;

public class ColorSpaceProvider
{
	// GENERATED-MEMBERS
	public static boolean getColorSpace()
	{
		throw new UnsupportedOperationException();
	}

}
