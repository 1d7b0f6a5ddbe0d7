package com.aspose.email.internal.graphics;

public class PixelFormat
{
	// GENERATED-MEMBERS
	public <R> R getBitsPerPixel()
	{
		throw new UnsupportedOperationException();
	}

}
