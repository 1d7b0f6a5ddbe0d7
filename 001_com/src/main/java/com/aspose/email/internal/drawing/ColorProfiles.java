package com.aspose.email.internal.drawing;

public class ColorProfiles
{
	// GENERATED-MEMBERS
	public static <R> R getDefaultCmykProfile()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R getDefaultRgbProfile()
	{
		throw new UnsupportedOperationException();
	}

}
