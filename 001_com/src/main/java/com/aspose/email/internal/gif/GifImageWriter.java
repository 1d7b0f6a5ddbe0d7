package com.aspose.email.internal.gif;

import javax.imageio.spi.ImageWriterSpi;

/** Writes gif images: hands on to the Java runtime's Image I/O writer. */
public class GifImageWriter extends com.aspose.email.internal.imagecodec.DelegatingImageWriter
{
	public GifImageWriter(ImageWriterSpi originatingProvider)
	{
		// The format name picks the runtime writer that calls are handed to.
		super(originatingProvider, "gif");
	}
}
