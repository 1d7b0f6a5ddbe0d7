package com.aspose.email;

import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

/**
 * Base64 encoding stream (RFC 2045, 6.8). Bytes written are encoded into its buffer and, where it wraps a stream,
 * handed on to that stream; lines are broken with CRLF so that no encoded line is longer than the line length
 * (-1: no limit). Without a wrapped stream every write is encoded to its end (padded). decode() decodes base64
 * bytes in place, skipping line breaks and other bytes outside the alphabet.
 */
class FoldingStream extends StreamWrapper
{
	private static final int DEFAULT_LINE_LENGTH = 76;
	private static final byte[] ALPHABET =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

	private final EncodedBuffer buffer = new EncodedBuffer();
	private final int lineLength;
	private final int[] pending = new int[3];
	private int pendingCount;
	private int currentLine;

	FoldingStream()
	{
		this(DEFAULT_LINE_LENGTH);
	}

	FoldingStream(int lineLength)
	{
		super(null);
		this.lineLength = lineLength;
	}

	FoldingStream(Stream stream)
	{
		this(stream, DEFAULT_LINE_LENGTH);
	}

	FoldingStream(Stream stream, int lineLength)
	{
		super(stream);
		this.lineLength = lineLength;
	}

	EncodedBuffer getBuffer()
	{
		return buffer;
	}

	@Override
	public boolean canRead()
	{
		return false;
	}

	@Override
	public boolean canSeek()
	{
		return false;
	}

	@Override
	public boolean canWrite()
	{
		return true;
	}

	@Override
	public int read(byte[] bytes, int offset, int count)
	{
		throw new NotSupportedException();
	}

	@Override
	public void write(byte[] bytes, int offset, int count)
	{
		for (int i = offset; i < offset + count; i++)
		{
			pending[pendingCount++] = bytes[i] & 0xFF;
			if (pendingCount == 3)
			{
				encodeGroup();
			}
		}
		if (getWrapped() == null)
		{
			encodeGroup();
		}
		else
		{
			handOn();
		}
	}

	@Override
	public void flush()
	{
		if (getWrapped() != null)
		{
			handOn();
			getWrapped().flush();
		}
	}

	@Override
	public void close()
	{
		encodeGroup();
		if (getWrapped() != null)
		{
			handOn();
			getWrapped().flush();
		}
	}

	/** Decodes base64 bytes in place; returns the decoded length. */
	int decode(byte[] bytes, int offset, int count)
	{
		int write = offset;
		int bits = 0;
		int bitCount = 0;
		for (int i = offset; i < offset + count; i++)
		{
			int b = bytes[i] & 0xFF;
			if (b == '=')
			{
				break;
			}
			int value = valueOf(b);
			if (value < 0)
			{
				continue;
			}
			bits = (bits << 6) | value;
			bitCount += 6;
			if (bitCount >= 8)
			{
				bitCount -= 8;
				bytes[write++] = (byte) (bits >> bitCount);
				bits &= (1 << bitCount) - 1;
			}
		}
		return write - offset;
	}

	private static int valueOf(int b)
	{
		if (b >= 'A' && b <= 'Z') return b - 'A';
		if (b >= 'a' && b <= 'z') return b - 'a' + 26;
		if (b >= '0' && b <= '9') return b - '0' + 52;
		if (b == '+') return 62;
		if (b == '/') return 63;
		return -1;
	}

	/** Encodes the pending 1..3 bytes as four characters (padded with '=' when fewer than 3). */
	private void encodeGroup()
	{
		if (pendingCount == 0)
		{
			return;
		}
		int group = pending[0] << 16 | (pendingCount > 1 ? pending[1] << 8 : 0) | (pendingCount > 2 ? pending[2] : 0);
		if (lineLength > 0 && currentLine + 4 > lineLength)
		{
			buffer.append('\r');
			buffer.append('\n');
			currentLine = 0;
		}
		buffer.append(ALPHABET[(group >> 18) & 0x3F]);
		buffer.append(ALPHABET[(group >> 12) & 0x3F]);
		buffer.append(pendingCount > 1 ? ALPHABET[(group >> 6) & 0x3F] : '=');
		buffer.append(pendingCount > 2 ? ALPHABET[group & 0x3F] : '=');
		currentLine += 4;
		pendingCount = 0;
	}

	private void handOn()
	{
		if (buffer.getLength() > 0)
		{
			getWrapped().write(buffer.getBytes(), 0, buffer.getLength());
			buffer.clear();
		}
	}
}
