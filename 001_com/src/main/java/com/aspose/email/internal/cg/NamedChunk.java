package com.aspose.email.internal.cg;

/** A chunk whose type is given by the caller (chunks with no model of their own). */
public abstract class NamedChunk extends PngChunk
{
	/**
	 * Still abstract: each subclass must supply its own parse.
	 */
	public NamedChunk(String name, com.aspose.email.internal.cf.ChunkReader source)
	{
		super(name, source);
	}
}
