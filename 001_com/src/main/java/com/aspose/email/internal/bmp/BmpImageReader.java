package com.aspose.email.internal.bmp;

public class BmpImageReader
{
	// GENERATED-MEMBERS
	public BmpImageReader(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
