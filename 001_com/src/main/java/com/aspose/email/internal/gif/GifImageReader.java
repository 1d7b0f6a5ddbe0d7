package com.aspose.email.internal.gif;

public class GifImageReader
{
	// GENERATED-MEMBERS
	public GifImageReader(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
