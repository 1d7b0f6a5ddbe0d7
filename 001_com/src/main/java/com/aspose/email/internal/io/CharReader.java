package com.aspose.email.internal.io;

/** A reader of text a caller hands in (the .NET TextReader): closed by the stream that wraps it. */
public abstract class CharReader
{
	/**
	 * Subclasses decide what closing releases. Nothing here guards against a second call.
	 */
	public abstract void close();
}
