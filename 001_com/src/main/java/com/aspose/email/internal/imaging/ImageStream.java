package com.aspose.email.internal.imaging;

import com.aspose.email.system.io.Stream;

/**
 * The stream an image is read from or written to; reading starts over from where the image begins in the stream.
 */
public class ImageStream
{
	private final Stream stream;
	private final long start;

	public ImageStream(Stream stream)
	{
		this.stream = stream;
		// A stream that cannot seek records 0, and beginRead never rewinds it.
		this.start = stream.canSeek() ? stream.getPosition() : 0;
	}

	public Stream getStream()
	{
		return stream;
	}

	/** Goes back to where the image begins, before reading it. */
	public void beginRead()
	{
		if (stream.canSeek())
		{
			stream.setPosition(start);
		}
	}

	public void setPosition(long position)
	{
		stream.setPosition(position);
	}

	/** Reads ahead into the buffer without moving on: the position is restored; returns the count read. */
	public int peek(byte[] buffer)
	{
		long position = stream.getPosition();
		int count = read(buffer);
		// The position is read and restored, so only a seekable stream can be peeked.
		stream.setPosition(position);
		return count;
	}

	/** Reads into the whole buffer, stopping early only at the end of the stream; returns the count read. */
	public int read(byte[] buffer)
	{
		int total = 0;
		while (total < buffer.length)
		{
			int count = stream.read(buffer, total, buffer.length - total);
			// A zero or negative count ends the loop, so a short total means the stream ended.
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
		stream.write(buffer, 0, buffer.length);
	}

	public void writeByte(byte value)
	{
		stream.writeByte(value);
	}
}
