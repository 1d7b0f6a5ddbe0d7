package com.aspose.email;

import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

/**
 * Quoted-printable encoding stream (RFC 2045, 6.7). Bytes written are encoded into its buffer and, where it wraps a
 * stream, handed on to that stream. Lines are broken with soft line breaks ("=" CRLF) so that no encoded line is
 * longer than the line length (-1: no limit). A CRLF in the data stays a line break unless CR and LF are to be
 * encoded too. decode() decodes quoted-printable bytes in place.
 */
class LineWrapStream extends StreamWrapper
{
	/**
	 * 76 is the longest encoded line RFC 2045 allows. It counts the "=" of a soft break.
	 */
	private static final int DEFAULT_LINE_LENGTH = 76;
	private static final byte[] HEX = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	private final EncodedBuffer buffer = new EncodedBuffer();
	private final int lineLength;
	private final boolean encodeCrLf;
	private int currentLine;
	private boolean pendingCr;

	LineWrapStream()
	{
		this(DEFAULT_LINE_LENGTH);
	}

	LineWrapStream(int lineLength)
	{
		// With no wrapped stream, the encoded bytes stay in the buffer and are read through
		// getBuffer.
		super(null);
		this.lineLength = lineLength;
		this.encodeCrLf = false;
	}

	LineWrapStream(Stream stream, boolean encodeCrLf)
	{
		super(stream);
		this.lineLength = DEFAULT_LINE_LENGTH;
		this.encodeCrLf = encodeCrLf;
	}

	LineWrapStream(Stream stream, int lineLength)
	{
		super(stream);
		this.lineLength = lineLength;
		this.encodeCrLf = false;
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
			int b = bytes[i] & 0xFF;
			// A CR is held until the next byte. CR LF becomes a hard line break, while a lone CR
			// is encoded as =0D.
			if (pendingCr)
			{
				pendingCr = false;
				if (b == '\n')
				{
					hardBreak();
					continue;
				}
				encodeByte('\r', false);
			}
			// With encodeCrLf set, a CR is never held, so CR LF comes out as =0D=0A.
			if (b == '\r' && !encodeCrLf)
			{
				pendingCr = true;
				continue;
			}
			encodeByte(b, false);
		}
		// With no wrapped stream, each write is finished on its own: a held CR or a trailing space
		// or tab is encoded at its end.
		if (getWrapped() == null)
		{
			finish();
		}
		else
		{
			handOn(false);
		}
	}

	@Override
	public void flush()
	{
		if (getWrapped() != null)
		{
			handOn(false);
			getWrapped().flush();
		}
	}

	@Override
	public void close()
	{
		// finish must come first, so that the held CR and the final whitespace are encoded before
		// everything is handed on.
		finish();
		if (getWrapped() != null)
		{
			handOn(true);
			getWrapped().flush();
		}
	}

	/** Decodes quoted-printable bytes in place; returns the decoded length. */
	int decode(byte[] bytes, int offset, int count)
	{
		// Each step reads at least one byte and writes at most one, so writing in place never
		// overwrites unread bytes.
		int write = offset;
		int end = offset + count;
		int i = offset;
		while (i < end)
		{
			int b = bytes[i] & 0xFF;
			if (b == '=')
			{
				// Soft breaks ("=" CRLF or "=" LF) are dropped, joining the two lines.
				if (i + 2 < end && bytes[i + 1] == '\r' && bytes[i + 2] == '\n')
				{
					i += 3;
					continue;
				}
				if (i + 1 < end && bytes[i + 1] == '\n')
				{
					i += 2;
					continue;
				}
				// An "=" not followed by two hex digits is kept as a literal "=". "=41" gives 'A'.
				if (i + 2 < end)
				{
					int hi = Character.digit(bytes[i + 1], 16);
					int lo = Character.digit(bytes[i + 2], 16);
					if (hi >= 0 && lo >= 0)
					{
						bytes[write++] = (byte) ((hi << 4) | lo);
						i += 3;
						continue;
					}
				}
			}
			bytes[write++] = (byte) b;
			i++;
		}
		return write - offset;
	}

	private void encodeByte(int b, boolean encode)
	{
		// Printable ASCII except "=", plus space and tab, go out as is. Anything else, or anything
		// forced, becomes =XX.
		boolean literal = !encode && ((b >= 33 && b <= 126 && b != '=') || b == ' ' || b == '\t');
		int size = literal ? 1 : 3;
		// One column stays free for the "=" of a soft break. With 76, at column 74 a 3-char "=3D"
		// breaks first, so lines hold at most 75 chars plus "=".
		if (lineLength > 0 && currentLine + size > lineLength - 1)
		{
			buffer.append('=');
			buffer.append('\r');
			buffer.append('\n');
			currentLine = 0;
		}
		if (literal)
		{
			buffer.append(b);
		}
		else
		{
			buffer.append('=');
			// b is at most 0xFF here, so both nibbles index HEX.
			buffer.append(HEX[b >> 4]);
			buffer.append(HEX[b & 0xF]);
		}
		currentLine += size;
	}

	private void hardBreak()
	{
		encodeTrailingWhitespace();
		buffer.append('\r');
		buffer.append('\n');
		currentLine = 0;
	}

	/** A space or tab that ends a line would be lost in transport: it is written as =20 / =09. */
	private void encodeTrailingWhitespace()
	{
		int last = buffer.last();
		// currentLine > 0 makes the last buffered byte part of this line, not of a break just
		// written. Its column is given back before it is re-encoded as three.
		if (currentLine > 0 && (last == ' ' || last == '\t'))
		{
			buffer.truncate(buffer.getLength() - 1);
			currentLine--;
			encodeByte(last, true);
		}
	}

	private void finish()
	{
		if (pendingCr)
		{
			pendingCr = false;
			encodeByte('\r', false);
		}
		encodeTrailingWhitespace();
	}

	private void handOn(boolean all)
	{
		// a trailing space or tab is kept back until the next byte shows whether it ends a line
		int length = buffer.getLength();
		if (!all && length > 0 && (buffer.last() == ' ' || buffer.last() == '\t'))
		{
			length--;
		}
		if (length == 0)
		{
			return;
		}
		getWrapped().write(buffer.getBytes(), 0, length);
		// Only the held-back space or tab, at most one byte, stays buffered for the next call.
		byte[] kept = new byte[buffer.getLength() - length];
		System.arraycopy(buffer.getBytes(), length, kept, 0, kept.length);
		buffer.clear();
		for (byte k : kept)
		{
			buffer.append(k);
		}
	}
}
