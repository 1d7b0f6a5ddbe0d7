package com.aspose.email.internal.png;

public class GrayAlphaRenderer
{
	// GENERATED-MEMBERS
	public GrayAlphaRenderer(com.aspose.email.internal.pngdecoding.PngDecoder a0, java.awt.image.BufferedImage a1)
	{
		throw new UnsupportedOperationException();
	}

}
