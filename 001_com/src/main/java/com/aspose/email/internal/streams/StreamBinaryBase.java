package com.aspose.email.internal.streams;

import com.aspose.email.system.io.Stream;

/**
 * Base of the binary readers/writers: the stream they work on, with whole-buffer read and write.
 */
public class StreamBinaryBase
{
	private final Stream stream;

	public StreamBinaryBase(Stream stream)
	{
		this.stream = stream;
	}

	public Stream getStream()
	{
		return stream;
	}

	/** Reads into the whole buffer, stopping early only at the end of the stream; returns the count read. */
	public int read(byte[] buffer)
	{
		int total = 0;
		while (total < buffer.length)
		{
			int count = stream.read(buffer, total, buffer.length - total);
			// A count of 0 or less is taken as end of stream, so a short total means the stream
			// ended.
			if (count <= 0)
			{
				break;
			}
			total += count;
		}
		return total;
	}

	public void write(byte[] buffer)
	{
		// All bytes go in one call; an empty buffer writes nothing.
		stream.write(buffer, 0, buffer.length);
	}

	/** Moves the stream position (origin: 0 = begin, 1 = current, 2 = end); returns the new position. */
	public long seek(long offset, int origin)
	{
		return stream.seek(offset, origin);
	}

	/** The stream position. */
	public long getPosition()
	{
		return stream.getPosition();
	}

	/** Writes padding bytes after a value. */
	public void writePadding(byte[] padding)
	{
		// Every padding byte is written as given; the caller chooses the length.
		write(padding);
	}
}
