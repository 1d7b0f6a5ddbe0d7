package com.aspose.email.internal.pngmetadata;

public class PngImageMetadata
{
	// GENERATED-MEMBERS
	public boolean getHeader()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getTransparency()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getPalette()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getResolution()
	{
		throw new UnsupportedOperationException();
	}

}
