package com.aspose.email.internal.bmp;

import javax.imageio.spi.ImageWriterSpi;

/** Writes bmp images: hands on to the Java runtime's Image I/O writer. */
public class BmpImageWriter extends com.aspose.email.internal.imagecodec.DelegatingImageWriter
{
	public BmpImageWriter(ImageWriterSpi originatingProvider)
	{
		// The format name "bmp" selects which runtime Image I/O writer receives the calls.
		super(originatingProvider, "bmp");
	}
}
