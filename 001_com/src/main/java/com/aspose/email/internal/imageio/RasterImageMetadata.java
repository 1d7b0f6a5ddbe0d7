package com.aspose.email.internal.imageio;

public class RasterImageMetadata
{
	// GENERATED-MEMBERS
	public RasterImageMetadata(com.aspose.email.internal.imaging.RasterImage a0)
	{
		throw new UnsupportedOperationException();
	}

	public RasterImageMetadata(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
