/*
 * Reads pass straight through to the library stream. available, mark and reset rely on the
 * stream's length and position, so they only work when it can seek.
 */
package com.aspose.email.internal.adapters;

import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/**
 * A Java input stream that reads from a library stream; closing it closes the library stream unless left open.
 */
public class InputStreamAdapter extends InputStream
{
	private final Stream stream;
	private final boolean leaveOpen;
	private long mark = -1;

	public InputStreamAdapter(Stream stream)
	{
		this(stream, false);
	}

	public InputStreamAdapter(Stream stream, boolean leaveOpen)
	{
		this.stream = stream;
		this.leaveOpen = leaveOpen;
	}

	@Override
	public int read()
	{
		return stream.readByte();
	}

	@Override
	public int read(byte[] b, int off, int len)
	{
		if (len == 0)
			return 0;
		int n = stream.read(b, off, len);
		// Java signals end of stream with -1, so any non-positive count maps to it; a len of 0
		// already returned 0 above, as InputStream requires.
		return n <= 0 ? -1 : n;
	}

	@Override
	public int available()
	{
		if (!stream.canSeek())
			return 0;
		long left = stream.getLength() - stream.getPosition();
		// The remaining byte count is clamped to the range 0 to Integer.MAX_VALUE.
		return (int) Math.max(0, Math.min(Integer.MAX_VALUE, left));
	}

	@Override
	public boolean markSupported()
	{
		return stream.canSeek();
	}

	@Override
	public synchronized void mark(int readlimit)
	{
		// readlimit is ignored; the absolute position is remembered instead.
		if (stream.canSeek())
			mark = stream.getPosition();
	}

	@Override
	public synchronized void reset() throws java.io.IOException
	{
		// No mark was set, for instance on a stream that cannot seek.
		if (mark < 0)
			throw new java.io.IOException();
		stream.setPosition(mark);
	}

	@Override
	public void close()
	{
		// With leaveOpen set, the caller keeps ownership of the stream and must close it.
		if (!leaveOpen)
			stream.close();
	}
}
