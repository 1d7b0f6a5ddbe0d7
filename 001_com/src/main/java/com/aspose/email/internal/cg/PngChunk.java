package com.aspose.email.internal.cg;

/** A chunk that parses its data; the source tells the image's colour type. */
public abstract class PngChunk extends Chunk
{
	/**
	 * The reader that holds this chunk; its colour flags steer parsing of bKGD and sBIT.
	 */
	protected final com.aspose.email.internal.cf.ChunkReader source;

	public PngChunk(String name, com.aspose.email.internal.cf.ChunkReader source)
	{
		super(name);
		this.source = source;
	}

	public abstract void parse(ChunkData chunk);
}
