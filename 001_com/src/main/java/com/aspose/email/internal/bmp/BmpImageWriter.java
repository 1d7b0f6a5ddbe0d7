package com.aspose.email.internal.bmp;

public class BmpImageWriter
{
	// GENERATED-MEMBERS
	public BmpImageWriter(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
