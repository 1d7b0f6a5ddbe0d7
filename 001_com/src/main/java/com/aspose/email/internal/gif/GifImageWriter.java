package com.aspose.email.internal.gif;

public class GifImageWriter
{
	// GENERATED-MEMBERS
	public GifImageWriter(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
