package com.aspose.email.internal.colorspace;

public class ProfileColorSpace
{
	// GENERATED-MEMBERS
	public ProfileColorSpace(com.aspose.email.internal.colormanagement.ColorProfile a0, com.aspose.email.internal.colormanagement.ColorProfile a1)
	{
		throw new UnsupportedOperationException();
	}

}
