package com.aspose.email.internal.imaging;

public class SampleReader
{
	// GENERATED-MEMBERS
	public void read(byte[] a0, com.aspose.email.internal.graphics.PixelFormat a1, com.aspose.email.internal.graphics.PixelFormat a2)
	{
		throw new UnsupportedOperationException();
	}

}
