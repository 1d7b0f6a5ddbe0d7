package com.aspose.email.internal.resolution;

public class DefaultResolution
{
	// GENERATED-MEMBERS
	public static float getValue()
	{
		throw new UnsupportedOperationException();
	}

}
