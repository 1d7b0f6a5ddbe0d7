package com.aspose.email.system.io;

import com.aspose.email.internal.binary.TextWriter;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

/**
 * Writes characters to a stream of bytes in an encoding (UTF-8 without byte order mark unless given);
 * a given encoding's preamble is written first when the stream is at its start.
 */
public class StreamWriter extends TextWriter
{
	private static final int BUFFER_SIZE = 1024;

	private Stream stream;
	private final Encoding encoding;
	private final Encoder encoder;
	private final char[] charBuffer = new char[BUFFER_SIZE];
	private int charPos;
	private boolean autoFlush;
	private boolean preambleChecked;

	public StreamWriter(Stream stream)
	{
		// noPreamble is true here, so the default UTF-8 writer never writes a mark.
		this(stream, Encoding.getUtf8NoBom(), true);
	}

	public StreamWriter(Stream stream, Encoding encoding)
	{
		this(stream, encoding, false);
	}

	private StreamWriter(Stream stream, Encoding encoding, boolean noPreamble)
	{
		if (stream == null || encoding == null)
			throw new ArgumentNullException();
		this.stream = stream;
		this.encoding = encoding;
		this.encoder = encoding.getEncoder();
		this.preambleChecked = noPreamble;
	}

	@Override
	public Encoding getEncoding()
	{
		return encoding;
	}

	public Stream getBaseStream()
	{
		return stream;
	}

	public boolean getAutoFlush()
	{
		return autoFlush;
	}

	public void setAutoFlush(boolean value)
	{
		autoFlush = value;
		// Switching it on writes out what is already buffered at once.
		if (value)
			flush();
	}

	private void writeBuffer(boolean flushEncoder)
	{
		if (stream == null)
			throw new ObjectDisposedException(getClass().getName());
		if (!preambleChecked)
		{
			preambleChecked = true;
			byte[] preamble = encoding.getPreamble();
			// On a seekable stream the mark is written only at position 0, so appending to
			// existing content adds none.
			if (preamble.length > 0 && (!stream.canSeek() || stream.getPosition() == 0))
				stream.write(preamble, 0, preamble.length);
		}
		// flushEncoder is true only from flush; otherwise the encoder may keep state, such as a
		// high surrogate, for the next buffer.
		int count = encoder.getByteCount(charBuffer, 0, charPos, flushEncoder);
		byte[] bytes = new byte[count];
		int n = encoder.getBytes(charBuffer, 0, charPos, bytes, 0, flushEncoder);
		charPos = 0;
		if (n > 0)
			stream.write(bytes, 0, n);
	}

	@Override
	public void write(char value)
	{
		// The buffer is emptied only when a new char needs room.
		if (charPos == charBuffer.length)
			writeBuffer(false);
		charBuffer[charPos++] = value;
		if (autoFlush)
			flush();
	}

	@Override
	public void write(char[] buffer, int index, int count)
	{
		if (buffer == null)
			throw new ArgumentNullException();
		while (count > 0)
		{
			if (charPos == charBuffer.length)
				writeBuffer(false);
			int n = Math.min(count, charBuffer.length - charPos);
			System.arraycopy(buffer, index, charBuffer, charPos, n);
			charPos += n;
			index += n;
			count -= n;
		}
		if (autoFlush)
			flush();
	}

	@Override
	public void write(String value)
	{
		// A null string writes nothing.
		if (value != null)
			write(value.toCharArray(), 0, value.length());
	}

	@Override
	public void flush()
	{
		writeBuffer(true);
		// After dispose, writeBuffer throws ObjectDisposedException before this line is reached.
		stream.flush();
	}

	@Override
	protected void dispose(boolean disposing)
	{
		if (stream != null)
		{
			if (disposing)
			{
				// Buffered chars are written before the stream is closed.
				flush();
				stream.close();
			}
			// When not disposing, buffered chars are dropped unwritten.
			stream = null;
		}
		super.dispose(disposing);
	}
}
