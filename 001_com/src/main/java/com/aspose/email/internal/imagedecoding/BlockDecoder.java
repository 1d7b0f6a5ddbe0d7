package com.aspose.email.internal.imagedecoding;

public class BlockDecoder
{
	// GENERATED-MEMBERS
	public Object errorPolicy;

	public static Object maxPixels;

	public <R> R getImageInfo()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSamplesPerPixel()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getWidth()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getDataLength()
	{
		throw new UnsupportedOperationException();
	}

	public void setCodeReader(com.aspose.email.internal.coding.CodeReader a0)
	{
		throw new UnsupportedOperationException();
	}

	public void readBlock(byte[] a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

}
