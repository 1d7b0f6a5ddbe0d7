package com.aspose.email.internal.bmp;

import javax.imageio.spi.ImageReaderSpi;

/** Reads bmp images: hands on to the Java runtime's Image I/O reader. */
public class BmpImageReader extends com.aspose.email.internal.imagecodec.DelegatingImageReader
{
	public BmpImageReader(ImageReaderSpi originatingProvider)
	{
		// The format name "bmp" selects which runtime Image I/O reader receives the calls.
		super(originatingProvider, "bmp");
	}
}
