package com.aspose.email.internal.gif;

import javax.imageio.spi.ImageReaderSpi;

/** Reads gif images: hands on to the Java runtime's Image I/O reader. */
public class GifImageReader extends com.aspose.email.internal.imagecodec.DelegatingImageReader
{
	public GifImageReader(ImageReaderSpi originatingProvider)
	{
		// The format name picks the runtime reader that calls are handed to.
		super(originatingProvider, "gif");
	}
}
