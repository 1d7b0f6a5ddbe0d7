package com.aspose.email.internal.tiff;

public class TiffImageWriter
{
	// GENERATED-MEMBERS
	public TiffImageWriter(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
