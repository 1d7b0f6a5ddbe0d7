package com.aspose.email.internal.tiff;

import javax.imageio.spi.ImageReaderSpi;

/** Reads tiff images: hands on to the Java runtime's Image I/O reader. */
public class TiffImageReader extends com.aspose.email.internal.imagecodec.DelegatingImageReader
{
	public TiffImageReader(ImageReaderSpi originatingProvider)
	{
		// The "tiff" format name decides which runtime reader the base hands on to.
		super(originatingProvider, "tiff");
	}
}
