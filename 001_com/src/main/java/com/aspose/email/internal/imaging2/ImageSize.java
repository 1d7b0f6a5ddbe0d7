package com.aspose.email.internal.imaging2;

public class ImageSize
{
	// GENERATED-MEMBERS
	public ImageSize(int a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSize()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getWidth()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getHeight()
	{
		throw new UnsupportedOperationException();
	}

}
