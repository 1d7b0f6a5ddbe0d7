/*
 * Adapts a library Stream into a forward-only raw deflate stream. The constructor builds either an
 * inflating reader or a deflating writer over the inner stream; the other direction reports false
 * and throws NotSupportedException. Length and position are not available. dispose finishes the
 * compressed output, then disposes the inner stream unless leaveOpen is set.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * A raw deflate stream over another stream (java.util.zip): mode 1 reads and inflates (as the archive reader uses it),
 * mode 0 deflates what is written. The inner stream stays open when leaveOpen is set.
 */
public class CompressionStream extends Stream
{
	private final Stream inner;
	private final boolean leaveOpen;
	private final InflaterInputStream input;
	private final DeflaterOutputStream output;

	public CompressionStream(Stream stream, int mode, boolean leaveOpen)
	{
		this.inner = stream;
		this.leaveOpen = leaveOpen;
		// Only mode 1 reads; any other value, such as 2, builds a writer.
		if (mode == 1)
		{
			// Inflater(true) expects raw deflate data, with no zlib header or checksum.
			input = new InflaterInputStream(stream.toInputStream(true), new Inflater(true));
			output = null;
		}
		else
		{
			input = null;
			// The true flag writes raw deflate data, to match what the reader expects.
			output = new DeflaterOutputStream(stream.toOutputStream(), new Deflater(Deflater.DEFAULT_COMPRESSION, true));
		}
	}

	@Override
	public boolean canRead() { return input != null; }

	@Override
	public boolean canSeek() { return false; }

	@Override
	public boolean canWrite() { return output != null; }

	/**
	 * The compressed and uncompressed data differ in length and position, and the stream goes one
	 * way only, so these members all throw.
	 */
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
		try
		{
			if (output != null)
			{
				output.flush();
			}
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	@Override
	public int read(byte[] bytes, int offset, int count)
	{
		if (input == null)
		{
			throw new NotSupportedException();
		}
		try
		{
			int total = 0;
			// InflaterInputStream.read may return fewer bytes than asked, so the loop runs until
			// count bytes are read or the data ends. With 30 bytes left, a request for 100 returns
			// 30, and the next call returns 0.
			while (total < count)
			{
				int n = input.read(bytes, offset + total, count - total);
				if (n < 0)
				{
					break;
				}
				total += n;
			}
			return total;
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	@Override
	public void write(byte[] bytes, int offset, int count)
	{
		if (output == null)
		{
			throw new NotSupportedException();
		}
		try
		{
			output.write(bytes, offset, count);
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	@Override
	public void dispose()
	{
		try
		{
			if (output != null)
			{
				// finish writes the buffered data and the final deflate block without closing the
				// inner stream; without it the compressed output would be incomplete.
				output.finish();
			}
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
		if (!leaveOpen)
		{
			inner.dispose();
		}
	}
}
