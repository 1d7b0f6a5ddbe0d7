package com.aspose.email.internal.tiff;

public class TiffImageReader
{
	// GENERATED-MEMBERS
	public TiffImageReader(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
