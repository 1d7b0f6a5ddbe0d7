package com.aspose.email.internal.imaging;

import com.aspose.email.system.io.Stream;

/** The stream an encoder writes an image to; flushed when done. */
public class ImageStreamWriter
{
	private final Stream stream;

	public ImageStreamWriter(Stream stream)
	{
		this.stream = stream;
	}

	/** Readies the stream for writing (nothing to do for a stream already open). */
	public void prepare()
	{
	}

	public Stream getStream()
	{
		return stream;
	}

	public void dispose()
	{
		// Disposing flushes but does not close; the stream remains its owner's.
		stream.flush();
	}
}
