package com.aspose.email.internal.imaging;

public class ImageStreamWriter
{
	// GENERATED-MEMBERS
	public ImageStreamWriter(com.aspose.email.system.io.Stream a0)
	{
		throw new UnsupportedOperationException();
	}

	public void prepare()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getStream()
	{
		throw new UnsupportedOperationException();
	}

	public void dispose()
	{
		throw new UnsupportedOperationException();
	}

}
