package com.aspose.email.internal.io;

import com.aspose.email.system.io.Stream;

/**
 * Reads the text of a response stream. The encoding is told by the byte-order mark (UTF-8 otherwise) and the mark is
 * skipped: system.io.StreamReader does both on its first read, so the two explicit steps have nothing left to do.
 */
public class TextStreamReader extends com.aspose.email.system.io.StreamReader
{
	public TextStreamReader(Stream stream)
	{
		// Only the stream is passed on. The base reader picks the encoding itself, so none can be
		// forced here.
		super(stream);
	}

	/** The encoding is detected from the byte-order mark when reading starts. */
	public void detectEncoding()
	{
	}

	/** The byte-order mark is skipped when reading starts. */
	public void skipPreamble()
	{
	}
}
