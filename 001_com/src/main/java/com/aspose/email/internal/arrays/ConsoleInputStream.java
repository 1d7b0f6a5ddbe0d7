/*
 * Wraps a Java InputStream as a library Stream that reads forward only. Length, position, seek,
 * setLength and write all throw NotSupportedException, and flush does nothing.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

/** The console's standard input as a input-only, forward-only stream. */
public class ConsoleInputStream extends Stream
{
	private final java.io.InputStream input;

	public ConsoleInputStream(java.io.InputStream input)
	{
		this.input = input;
	}

	@Override
	public boolean canRead()
	{
		return true;
	}

	@Override
	public boolean canSeek()
	{
		return false;
	}

	@Override
	public boolean canWrite()
	{
		return false;
	}

	@Override
	public long getLength()
	{
		throw new NotSupportedException();
	}

	@Override
	public long getPosition()
	{
		throw new NotSupportedException();
	}

	@Override
	public void setPosition(long value)
	{
		throw new NotSupportedException();
	}

	@Override
	public long seek(long offset, int origin)
	{
		throw new NotSupportedException();
	}

	@Override
	public void setLength(long value)
	{
		throw new NotSupportedException();
	}

	@Override
	public void flush()
	{
	}

	@Override
	public int read(byte[] bytes, int offset, int count)
	{
		try
		{
			// Java's end-of-stream value -1 becomes 0, so callers see the end of data as a zero
			// count.
			int n = input.read(bytes, offset, count);
			return n < 0 ? 0 : n;
		}
		catch (java.io.IOException e)
		{
			// A checked Java I/O failure is rethrown as the library's IOException, keeping the
			// original as its cause.
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	@Override
	public void write(byte[] bytes, int offset, int count)
	{
		throw new NotSupportedException();
	}
}
