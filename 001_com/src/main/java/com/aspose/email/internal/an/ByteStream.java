package com.aspose.email.internal.an;

import com.aspose.email.system.io.Stream;

/** The stream a GIF file is read from (the image stream the GIF block readers take). */
public class ByteStream extends com.aspose.email.internal.imaging.ImageStream
{
	public ByteStream(Stream stream)
	{
		// Everything is read through the image stream over this stream.
		super(stream);
	}
}
