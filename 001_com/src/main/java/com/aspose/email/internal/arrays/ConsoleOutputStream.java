/*
 * Wraps a Java OutputStream as a library Stream that writes forward only. Read, seek, length and
 * position calls throw NotSupportedException, while write and flush pass through to the wrapped
 * stream.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

/** The console's standard output as a output-only, forward-only stream. */
public class ConsoleOutputStream extends Stream
{
	private final java.io.OutputStream output;

	public ConsoleOutputStream(java.io.OutputStream output)
	{
		this.output = output;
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
		try
		{
			// Flush is forwarded because the wrapped stream may hold buffered bytes; a Java
			// IOException becomes the library IOException with its cause kept.
			output.flush();
		}
		catch (java.io.IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	@Override
	public int read(byte[] bytes, int offset, int count)
	{
		throw new NotSupportedException();
	}

	@Override
	public void write(byte[] bytes, int offset, int count)
	{
		try
		{
			// Writes count bytes starting at offset in one call, and handles a Java IOException
			// the same way flush does.
			output.write(bytes, offset, count);
		}
		catch (java.io.IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}
}
