/*
 * Wraps another stream with one byte array that serves either as a read-ahead cache or as a
 * pending-write area, with isReading telling which. Reads refill the array from the inner stream
 * in whole-buffer chunks, and writes collect there until they no longer fit. flush() is where the
 * two modes meet: it writes pending bytes out, or moves a seekable inner stream back to the
 * logical position after read-ahead, and then empties the array. Mode switches, seeks, length
 * queries and dispose all pass through it, and getPosition rebuilds the logical position from the
 * inner position, readLength and bufferPosition.
 */
package com.aspose.email.internal.buffering;

import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

/**
 * Stream wrapper that buffers reads and writes to an underlying stream.
 */
public final class BufferedStream extends Stream
{
	/**
	 * Inner stream that all buffered reads and writes go to; dispose closes it.
	 */
	private Stream stream;
	private byte[] buffer;
	/**
	 * In read mode this is the index of the next unread byte; in write mode it is the count of
	 * pending bytes.
	 */
	private int bufferPosition;
	// number of valid bytes in the buffer while reading
	private int readLength;
	// true while the buffer holds read-ahead data, false while it holds pending writes
	private boolean isReading;
	private boolean disposed = false;

	public BufferedStream(Stream stream)
	{
		// Uses a default buffer of 4096 bytes.
		this(stream, 4096);
	}

	public BufferedStream(Stream stream, int bufferSize)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(com.aspose.email.MessageDecoder.decode(""));
		}
		if (bufferSize <= 0)
		{
			throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), com.aspose.email.MessageDecoder.decode(""));
		}
		// A stream that can neither read nor write is taken as already closed and rejected.
		if (stream.canRead() || stream.canWrite())
		{
			this.stream = stream;
			buffer = new byte[bufferSize];
		}
		else
		{
			throw new ObjectDisposedException(com.aspose.email.MessageDecoder.decode(""));
		}
	}

	@Override
	public boolean canRead()
	{
		return stream.canRead();
	}

	@Override
	public boolean canWrite()
	{
		return stream.canWrite();
	}

	@Override
	public boolean canSeek()
	{
		return stream.canSeek();
	}

	@Override
	public long getLength()
	{
		// Flushing first makes pending writes count toward the reported length.
		flush();
		return stream.getLength();
	}

	@Override
	public long getPosition()
	{
		checkNotDisposed();
		// The inner stream sits past the read-ahead, so the unread part is subtracted: after a
		// 4096-byte refill with 10 bytes consumed this gives 4096 - 4096 + 10 = 10. In write mode
		// readLength is 0, so the pending bytes are added instead.
		return stream.getPosition() - readLength + bufferPosition;
	}

	@Override
	public void setPosition(long value)
	{
		// Targets inside the data already read just move bufferPosition: going from 10 back to 4
		// sets bufferPosition to 4. The forward test is strict, so landing exactly at the end of
		// the buffered data takes the flush path.
		if (value < getPosition() && getPosition() - value <= bufferPosition && isReading)
		{
			bufferPosition -= (int) (getPosition() - value);
		}
		else if (value > getPosition() && value - getPosition() < readLength - bufferPosition && isReading)
		{
			bufferPosition += (int) (value - getPosition());
		}
		else
		{
			flush();
			stream.setPosition(value);
		}
	}

	@Override
	protected void dispose(boolean disposing)
	{
		if (disposed)
		{
			return;
		}
		if (buffer != null)
		{
			// Pending writes must reach the inner stream before it is closed; flush runs while
			// disposed is still false, so its guard passes.
			flush();
		}
		stream.close();
		buffer = null;
		disposed = true;
	}

	@Override
	public void flush()
	{
		checkNotDisposed();
		if (isReading)
		{
			// getPosition is computed before readLength and bufferPosition are zeroed below, so a
			// seekable inner stream is rewound to just after the last byte handed out.
			if (canSeek())
			{
				stream.setPosition(getPosition());
			}
		}
		else if (bufferPosition > 0)
		{
			stream.write(buffer, 0, bufferPosition);
		}
		readLength = 0;
		bufferPosition = 0;
	}

	@Override
	public long seek(long offset, int origin)
	{
		checkNotDisposed();
		if (!canSeek())
		{
			throw new NotSupportedException(StringDecryptor.decrypt(""));
		}
		// Flushing first means a relative seek starts from the logical position, not from the end
		// of the read-ahead.
		flush();
		return stream.seek(offset, origin);
	}

	@Override
	public void setLength(long value)
	{
		checkNotDisposed();
		if (value < 0)
		{
			throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""));
		}
		if (stream.canWrite() || stream.canSeek())
		{
			if (stream != null && (stream.canRead() || stream.canWrite()))
			{
				stream.setLength(value);
				// After shrinking, a position beyond the new end is pulled back to it.
				if (getPosition() > value)
				{
					setPosition(value);
				}
			}
			else
			{
				throw new IOException(com.aspose.email.MessageDecoder.decode(""));
			}
		}
		else
		{
			throw new NotSupportedException(com.aspose.email.MessageDecoder.decode(""));
		}
	}

	@Override
	public int readByte()
	{
		checkNotDisposed();
		if (!stream.canRead())
		{
			throw new NotSupportedException(com.aspose.email.MessageDecoder.decode(""));
		}
		if (!isReading)
		{
			// Switching from writing to reading pushes the pending bytes out first.
			flush();
			isReading = true;
		}
		if (1 <= readLength - bufferPosition)
		{
			return buffer[bufferPosition++] & 0xff;
		}
		if (bufferPosition >= readLength)
		{
			bufferPosition = 0;
			readLength = 0;
		}
		// Refills the whole buffer; if fewer than one byte arrives, -1 is returned.
		readLength = stream.read(buffer, 0, buffer.length);
		if (1 <= readLength)
		{
			return buffer[bufferPosition++] & 0xff;
		}
		return -1;
	}

	@Override
	public void writeByte(byte value)
	{
		checkNotDisposed();
		if (!stream.canWrite())
		{
			throw new NotSupportedException(com.aspose.email.MessageDecoder.decode(""));
		}
		if (isReading)
		{
			flush();
			isReading = false;
		}
		else if (bufferPosition >= buffer.length - 1)
		{
			flush();
		}
		buffer[bufferPosition++] = value;
	}

	@Override
	public int read(byte[] destination, int offset, int count)
	{
		if (destination == null)
		{
			throw new ArgumentNullException(StringDecryptor.decrypt(""));
		}
		checkNotDisposed();
		if (!stream.canRead())
		{
			throw new NotSupportedException(StringDecryptor.decrypt(""));
		}
		if (offset < 0)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
		}
		if (count < 0)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
		}
		if (destination.length - offset < count)
		{
			throw new ArgumentException(StringDecryptor.decrypt(""));
		}
		if (!isReading)
		{
			flush();
			isReading = true;
		}
		int bytesRead = 0;
		// Fast path: the whole request is served from the buffer, and the buffer is marked empty
		// when it is used up exactly.
		if (count <= readLength - bufferPosition)
		{
			com.aspose.email.internal.arrays.ArrayHelper.copy(Array.boxing(buffer), bufferPosition, Array.boxing(destination), offset, count);
			bufferPosition += count;
			if (bufferPosition == readLength)
			{
				bufferPosition = 0;
				readLength = 0;
			}
			bytesRead = count;
		}
		else
		{
			// Otherwise the buffered remainder is drained first and the request shrinks by that
			// amount.
			int buffered = readLength - bufferPosition;
			com.aspose.email.internal.arrays.ArrayHelper.copy(Array.boxing(buffer), bufferPosition, Array.boxing(destination), offset, buffered);
			bufferPosition = 0;
			readLength = 0;
			offset += buffered;
			count -= buffered;
			// Requests at least as large as the buffer skip it and read straight into the
			// destination.
			if (count >= buffer.length)
			{
				bytesRead = buffered + stream.read(destination, offset, count);
			}
			else
			{
				readLength = stream.read(buffer, 0, buffer.length);
				// When the refill brings more than needed, the surplus stays buffered and
				// bufferPosition marks how much was taken.
				if (count < readLength)
				{
					com.aspose.email.internal.arrays.ArrayHelper.copy(Array.boxing(buffer), 0, Array.boxing(destination), offset, count);
					bufferPosition = count;
					bytesRead = buffered + count;
				}
				else
				{
					// A short refill is passed on whole, so the result can be smaller than count.
					com.aspose.email.internal.arrays.ArrayHelper.copy(Array.boxing(buffer), 0, Array.boxing(destination), offset, readLength);
					bytesRead = buffered + readLength;
					readLength = 0;
				}
			}
		}
		return bytesRead;
	}

	@Override
	public void write(byte[] source, int offset, int count)
	{
		if (source == null)
		{
			throw new ArgumentNullException(com.aspose.email.MessageDecoder.decode(""));
		}
		checkNotDisposed();
		if (!stream.canWrite())
		{
			throw new NotSupportedException(com.aspose.email.MessageDecoder.decode(""));
		}
		if (offset < 0)
		{
			throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), com.aspose.email.MessageDecoder.decode(""));
		}
		if (count < 0)
		{
			throw new ArgumentOutOfRangeException(com.aspose.email.MessageDecoder.decode(""), com.aspose.email.MessageDecoder.decode(""));
		}
		if (source.length - offset < count)
		{
			throw new ArgumentException(com.aspose.email.MessageDecoder.decode(""));
		}
		if (isReading)
		{
			flush();
			isReading = false;
		}
		// Bytes that would not fit with one slot to spare go straight to the inner stream after
		// the pending bytes. With 4096 bytes, position 4000 and count 96, 4000 >= 4000, so they
		// are written directly.
		if (bufferPosition >= buffer.length - count)
		{
			flush();
			stream.write(source, offset, count);
		}
		else
		{
			com.aspose.email.internal.arrays.ArrayHelper.copy(Array.boxing(source), offset, Array.boxing(buffer), bufferPosition, count);
			bufferPosition += count;
		}
	}

	/**
	 * Called at the start of most operations so that use after dispose throws.
	 */
	private void checkNotDisposed()
	{
		if (disposed)
		{
			throw new ObjectDisposedException(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
		}
	}
}
