/*
 * Wraps one TextWriter so that calls from several threads do not interleave. Every overridden
 * member is a synchronized method, so all of them take this wrapper's lock and run one at a time
 * before they reach the wrapped writer. Code that writes straight to the wrapped writer, not
 * through this wrapper, is not covered by that lock.
 */
package com.aspose.email.internal.binary;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.IFormatProvider;

/**
 * A thread-safe wrapper of a TextWriter: each call runs on the wrapped writer under one lock.
 */
public class SynchronizedTextWriter extends TextWriter
{
	private final TextWriter writer;
	/**
	 * Only reported back by isAsync; none of the write, flush or close paths here reads it.
	 */
	private final boolean isAsync;

	public SynchronizedTextWriter(TextWriter writer, boolean isAsync)
	{
		// The base class gets the wrapped writer's format provider, so a null writer fails here
		// with a NullPointerException.
		super(writer.getFormatProvider());
		this.writer = writer;
		this.isAsync = isAsync;
	}

	public boolean isAsync()
	{
		return isAsync;
	}

	@Override
	public synchronized Encoding getEncoding()
	{
		return writer.getEncoding();
	}

	@Override
	public synchronized IFormatProvider getFormatProvider()
	{
		return writer.getFormatProvider();
	}

	@Override
	public synchronized String getNewLine()
	{
		return writer.getNewLine();
	}

	@Override
	public synchronized void setNewLine(String value)
	{
		writer.setNewLine(value);
	}

	@Override
	public synchronized void close()
	{
		writer.close();
	}

	@Override
	public synchronized void dispose()
	{
		writer.dispose();
	}

	@Override
	public synchronized void flush()
	{
		writer.flush();
	}

	@Override
	public synchronized void write(char value)
	{
		writer.write(value);
	}

	@Override
	public synchronized void write(char[] buffer, int index, int count)
	{
		writer.write(buffer, index, count);
	}

	@Override
	public synchronized void write(String value)
	{
		writer.write(value);
	}

	@Override
	public synchronized void writeLine()
	{
		writer.writeLine();
	}

	@Override
	public synchronized void writeLine(String value)
	{
		writer.writeLine(value);
	}
}
