package com.aspose.email.internal.png;

public class GrayscaleRenderer
{
	// GENERATED-MEMBERS
	public GrayscaleRenderer(com.aspose.email.internal.pngdecoding.PngDecoder a0, java.awt.image.BufferedImage a1)
	{
		throw new UnsupportedOperationException();
	}

}
