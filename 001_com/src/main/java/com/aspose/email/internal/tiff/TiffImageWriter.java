package com.aspose.email.internal.tiff;

import javax.imageio.spi.ImageWriterSpi;

/** Writes tiff images: hands on to the Java runtime's Image I/O writer. */
public class TiffImageWriter extends com.aspose.email.internal.imagecodec.DelegatingImageWriter
{
	public TiffImageWriter(ImageWriterSpi originatingProvider)
	{
		// The "tiff" format name decides which runtime writer the base hands on to.
		super(originatingProvider, "tiff");
	}
}
