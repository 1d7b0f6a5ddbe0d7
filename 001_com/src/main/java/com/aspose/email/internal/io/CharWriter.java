package com.aspose.email.internal.io;

/** A writer of text a caller hands in (the .NET TextWriter): flushed and closed by the stream that wraps it. */
public abstract class CharWriter
{
	/**
	 * Subclasses release the underlying writer here.
	 */
	public abstract void close();

	public abstract void flush();
}
