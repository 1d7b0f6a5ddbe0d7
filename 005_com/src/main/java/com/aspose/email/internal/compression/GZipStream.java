/*
 * Adapts a GZIPInputStream to the library's Stream type for reading only: the decompressor is
 * built over the inner stream on the first read, and every seek, length, position and write call
 * throws. Disposing closes the inner stream unless leaveOpen was given.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * A gzip stream over another stream (java.util.zip): mode 1 reads and decompresses, as the resource reader uses it.
 * The inner stream stays open when leaveOpen is set.
 */
public class GZipStream extends Stream
{
	private final Stream inner;
	private final boolean leaveOpen;
	private final int mode;
	private GZIPInputStream input;

	public GZipStream(Stream stream, int mode, boolean leaveOpen)
	{
		this.inner = stream;
		this.mode = mode;
		this.leaveOpen = leaveOpen;
	}

	private GZIPInputStream input()
	{
		// Any mode other than 1 fails here, on the first read, not in the constructor.
		if (mode != 1)
			throw new NotSupportedException();
		try
		{
			// Built lazily; the GZIPInputStream constructor reads the gzip header, which is why
			// its IOException is caught here too.
			if (input == null)
				input = new GZIPInputStream(inner.toInputStream(true));
			return input;
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	@Override
	public boolean canRead() { return mode == 1; }

	@Override
	public boolean canSeek() { return false; }

	@Override
	public boolean canWrite() { return false; }

	@Override
	public long getLength() { throw new NotSupportedException(); }

	@Override
	public long getPosition() { throw new NotSupportedException(); }

	@Override
	public void setPosition(long value) { throw new NotSupportedException(); }

	@Override
	public long seek(long offset, int origin) { throw new NotSupportedException(); }

	@Override
	public void setLength(long value) { throw new NotSupportedException(); }

	@Override
	public void flush()
	{
	}

	@Override
	public int read(byte[] bytes, int offset, int count)
	{
		try
		{
			int n = input().read(bytes, offset, count);
			// End of data is reported as 0 bytes read instead of -1.
			return n < 0 ? 0 : n;
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	@Override
	public void write(byte[] bytes, int offset, int count)
	{
		throw new NotSupportedException();
	}

	@Override
	protected void dispose(boolean disposing)
	{
		// dispose(false) leaves the inner stream alone as well.
		if (disposing && !leaveOpen)
			inner.dispose();
		super.dispose(disposing);
	}
}
