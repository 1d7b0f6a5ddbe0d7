package com.aspose.email.internal.drawing;

import com.aspose.email.system.io.Stream;

/** The stream an image is decoded from. */
public class StreamContainer
{
	private final Stream stream;

	/**
	 * Keeps the very stream it is given, so whoever reads from it shares its position with the
	 * caller.
	 */
	public StreamContainer(Stream stream)
	{
		this.stream = stream;
	}

	public Stream getStream()
	{
		return stream;
	}
}
