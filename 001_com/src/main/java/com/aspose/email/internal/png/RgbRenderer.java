package com.aspose.email.internal.png;

public class RgbRenderer
{
	// GENERATED-MEMBERS
	public RgbRenderer(com.aspose.email.internal.pngdecoding.PngDecoder a0, java.awt.image.BufferedImage a1)
	{
		throw new UnsupportedOperationException();
	}

}
