package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.buffers.OffsetStream;

/** The stream a JPEG decoder reads from: byte-wise reading, position and length over the image's stream. */
public class InputWrapper
{
	private final OffsetStream stream;

	public InputWrapper(OffsetStream stream)
	{
		this.stream = stream;
	}

	public OffsetStream getStream()
	{
		return stream;
	}

	/** The next byte (0..255), or -1 at the end of the stream. */
	public int readByte()
	{
		// Every read moves the single position of the wrapped stream, which the segment reader and
		// decode both use.
		return stream.readByte();
	}

	public int read(byte[] buffer, int offset, int count)
	{
		return stream.read(buffer, offset, count);
	}

	public long getPosition()
	{
		return stream.getPosition();
	}

	public void setPosition(long value)
	{
		stream.setPosition(value);
	}

	public long getLength()
	{
		return stream.getLength();
	}
}
