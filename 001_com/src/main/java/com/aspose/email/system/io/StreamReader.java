package com.aspose.email.system.io;

import com.aspose.email.internal.binary.TextReader;
import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

/**
 * Reads characters from a stream of bytes in an encoding (UTF-8 unless given).
 * A byte order mark at the start selects UTF-8 / UTF-16 / UTF-32 and is skipped.
 */
public class StreamReader extends TextReader
{
	private static final int BUFFER_SIZE = 4096;

	private Stream stream;
	private Encoding encoding;
	private Decoder decoder;
	private final byte[] byteBuffer = new byte[BUFFER_SIZE];
	private char[] charBuffer;
	private int charPos;
	private int charLen;
	private boolean checkPreamble = true;
	private boolean endOfBytes;

	public StreamReader(Stream stream)
	{
		this(stream, Encoding.getUtf8());
	}

	public StreamReader(Stream stream, Encoding encoding)
	{
		if (stream == null || encoding == null)
			throw new ArgumentNullException();
		this.stream = stream;
		this.encoding = encoding;
		this.decoder = encoding.getDecoder();
		// Sized for the most chars a full 4096-byte block can decode to, plus one spare.
		this.charBuffer = new char[encoding.getMaxCharCount(BUFFER_SIZE) + 1];
	}

	public Encoding getCurrentEncoding()
	{
		return encoding;
	}

	public Stream getBaseStream()
	{
		return stream;
	}

	/** Reads and decodes the next block of bytes; false at the end of the stream. */
	private boolean fill()
	{
		charPos = 0;
		charLen = 0;
		// Loops because a block can yield no chars, e.g. a first block that is only a mark, or
		// bytes the decoder holds back as an incomplete sequence.
		while (charLen == 0)
		{
			if (endOfBytes)
				return false;
			int n = stream.read(byteBuffer, 0, byteBuffer.length);
			int start = 0;
			if (n <= 0)
			{
				endOfBytes = true;
				// The flushing call emits whatever the decoder still holds from an incomplete
				// trailing sequence.
				charLen = decoder.getChars(byteBuffer, 0, 0, charBuffer, 0, true);
				return charLen > 0;
			}
			if (checkPreamble)
			{
				checkPreamble = false;
				// Checked only in the first block, so the whole mark must arrive in the first
				// read.
				start = detectEncoding(n);
			}
			charLen = decoder.getChars(byteBuffer, start, n - start, charBuffer, 0, false);
		}
		return true;
	}

	/** Switches to the encoding a byte order mark names; the number of bytes the mark takes. */
	private int detectEncoding(int n)
	{
		// Missing bytes become -1, so a short first read can never match a longer mark.
		int b0 = n > 0 ? byteBuffer[0] & 0xFF : -1;
		int b1 = n > 1 ? byteBuffer[1] & 0xFF : -1;
		int b2 = n > 2 ? byteBuffer[2] & 0xFF : -1;
		int b3 = n > 3 ? byteBuffer[3] & 0xFF : -1;
		Encoding detected = null;
		int length = 0;
		// The four-byte UTF-32 marks are tested before the two-byte UTF-16 ones because FF FE also
		// starts the UTF-32 little-endian mark.
		if (b0 == 0xEF && b1 == 0xBB && b2 == 0xBF)
		{
			detected = Encoding.getUtf8();
			length = 3;
		}
		else if (b0 == 0xFF && b1 == 0xFE && b2 == 0 && b3 == 0)
		{
			detected = Encoding.getUtf32();
			length = 4;
		}
		else if (b0 == 0 && b1 == 0 && b2 == 0xFE && b3 == 0xFF)
		{
			detected = Encoding.getUtf32BigEndian();
			length = 4;
		}
		else if (b0 == 0xFF && b1 == 0xFE)
		{
			detected = Encoding.getUnicode();
			length = 2;
		}
		else if (b0 == 0xFE && b1 == 0xFF)
		{
			detected = Encoding.getBigEndianUnicode();
			length = 2;
		}
		// No mark: the given encoding stays and the block is decoded from byte 0.
		if (detected == null)
			return 0;
		// A mark naming the current code page keeps the decoder, but its bytes are still skipped.
		if (detected.getCodePage() != encoding.getCodePage())
		{
			encoding = detected;
			decoder = encoding.getDecoder();
			// Resized because the new encoding may yield more chars per block; fill has already
			// reset charPos and charLen.
			charBuffer = new char[encoding.getMaxCharCount(BUFFER_SIZE) + 1];
		}
		return length;
	}

	@Override
	public int peek()
	{
		if (stream == null)
			throw new ObjectDisposedException(getClass().getName());
		// Does not advance: the same char is returned by the next read.
		if (charPos == charLen && !fill())
			return -1;
		return charBuffer[charPos];
	}

	@Override
	public int read()
	{
		if (stream == null)
			throw new ObjectDisposedException(getClass().getName());
		if (charPos == charLen && !fill())
			return -1;
		return charBuffer[charPos++];
	}

	@Override
	public int read(char[] buffer, int index, int count)
	{
		if (stream == null)
			throw new ObjectDisposedException(getClass().getName());
		int done = 0;
		while (done < count)
		{
			if (charPos == charLen && !fill())
				break;
			// Copies only what is buffered and refills until count chars are done; fewer come back
			// only at end of stream, 0 when none remain.
			int n = Math.min(count - done, charLen - charPos);
			System.arraycopy(charBuffer, charPos, buffer, index + done, n);
			charPos += n;
			done += n;
		}
		return done;
	}

	@Override
	public String readLine()
	{
		if (stream == null)
			throw new ObjectDisposedException(getClass().getName());
		// null only when no chars remain at all; a last line without a terminator is still
		// returned.
		if (charPos == charLen && !fill())
			return null;
		StringBuilder sb = new StringBuilder();
		while (true)
		{
			if (charPos == charLen && !fill())
				return sb.toString();
			char c = charBuffer[charPos++];
			if (c == '\n')
				return sb.toString();
			if (c == '\r')
			{
				// CR LF counts as one terminator even when the LF arrives in the next block; a
				// lone CR also ends the line.
				if ((charPos < charLen || fill()) && charBuffer[charPos] == '\n')
					charPos++;
				return sb.toString();
			}
			sb.append(c);
		}
	}

	@Override
	public String readToEnd()
	{
		if (stream == null)
			throw new ObjectDisposedException(getClass().getName());
		StringBuilder sb = new StringBuilder();
		do
		{
			// The first pass appends chars already buffered before any more are read.
			sb.append(charBuffer, charPos, charLen - charPos);
			charPos = charLen;
		}
		while (fill());
		return sb.toString();
	}

	public boolean getEndOfStream()
	{
		if (stream == null)
			throw new ObjectDisposedException(getClass().getName());
		// May read and decode the next block to find the answer.
		return charPos == charLen && !fill();
	}

	@Override
	protected void dispose(boolean disposing)
	{
		if (disposing && stream != null)
			stream.close();
		// Cleared even when not disposing, so every later call throws ObjectDisposedException.
		stream = null;
		super.dispose(disposing);
	}
}
