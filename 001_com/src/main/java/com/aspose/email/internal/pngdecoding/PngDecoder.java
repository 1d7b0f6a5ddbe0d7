package com.aspose.email.internal.pngdecoding;

public class PngDecoder
{
	// GENERATED-MEMBERS
	public Object imageInfo;

	public void initialize()
	{
		throw new UnsupportedOperationException();
	}

	public void setReadAll(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getMetadata()
	{
		throw new UnsupportedOperationException();
	}

	public void dispose()
	{
		throw new UnsupportedOperationException();
	}

}
