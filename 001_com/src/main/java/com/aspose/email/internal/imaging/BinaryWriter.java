package com.aspose.email.internal.imaging;

import com.aspose.email.system.io.Stream;

/** Writes an image's bytes to its stream as they come (nothing is held back: the pending data is always empty). */
public class BinaryWriter extends ImageStream
{
	private static final byte[] NONE = new byte[0];

	public BinaryWriter(Stream stream)
	{
		super(stream);
	}

	public Stream getBaseStream()
	{
		return getStream();
	}

	/** The bytes written but not yet passed on to the stream: none. */
	public byte[] getData()
	{
		return NONE;
	}

	/** Passes bytes on to the stream. */
	public void writeData(byte[] data)
	{
		// Empty data writes nothing to the stream.
		if (data.length > 0)
		{
			write(data);
		}
	}

	public void dispose()
	{
		// Disposing only flushes; the stream stays open.
		getStream().flush();
	}
}
