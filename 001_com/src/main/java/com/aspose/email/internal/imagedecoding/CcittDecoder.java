package com.aspose.email.internal.imagedecoding;

public class CcittDecoder
{
	// GENERATED-MEMBERS
	public Object errorPolicy;

	public <R> R getImageInfo()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSamplesPerPixel()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getDataLength()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getWidth()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getCompression()
	{
		throw new UnsupportedOperationException();
	}

	public static boolean getMaxPixels()
	{
		throw new UnsupportedOperationException();
	}

}
