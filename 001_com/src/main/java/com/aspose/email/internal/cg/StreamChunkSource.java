package com.aspose.email.internal.cg;

import java.io.IOException;
import java.io.InputStream;

/** The chunks of a PNG stream, read in full when made. */
public class StreamChunkSource extends com.aspose.email.internal.cf.ChunkReader
{
	/**
	 * Reads the whole stream in the constructor; read errors propagate from here.
	 */
	public StreamChunkSource(InputStream input) throws IOException
	{
		read(input);
	}
}
