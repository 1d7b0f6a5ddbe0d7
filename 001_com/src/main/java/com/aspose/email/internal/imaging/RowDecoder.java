package com.aspose.email.internal.imaging;

public class RowDecoder
{
	// GENERATED-MEMBERS
	public <R> R decode(com.aspose.email.internal.graphics.PixelFormat a0, byte[] a1, int a2, int a3, int a4, int a5, com.aspose.email.internal.graphics.PixelFormat a6, byte[] a7, int a8)
	{
		throw new UnsupportedOperationException();
	}

}
