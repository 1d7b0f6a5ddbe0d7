/*
 * Lets code written against Java's OutputStream write into a library Stream. Each write, flush and
 * close goes straight to the wrapped stream, so closing this adapter also closes that stream.
 */
package com.aspose.email.internal.adapters;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * A Java output stream that writes into a library stream.
 */
public class OutputStreamAdapter extends OutputStream
{
	private final Stream stream;

	public OutputStreamAdapter(Stream stream)
	{
		this.stream = stream;
	}

	@Override
	public void write(int b)
	{
		// The cast keeps only the low eight bits of b, as the OutputStream contract requires.
		stream.writeByte((byte) b);
	}

	@Override
	public void write(byte[] b, int off, int len)
	{
		stream.write(b, off, len);
	}

	@Override
	public void flush()
	{
		stream.flush();
	}

	@Override
	public void close()
	{
		stream.close();
	}
}
