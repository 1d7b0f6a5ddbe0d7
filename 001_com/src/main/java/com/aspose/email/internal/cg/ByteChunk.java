/*
 * Holds the raw bytes of a named chunk, which parse stores from the chunk data without changing
 * them.
 */
package com.aspose.email.internal.cg;

class ByteChunk extends NamedChunk
{
	private byte[] data;

	public ByteChunk(String name, com.aspose.email.internal.cf.ChunkReader source)
	{
		super(name, source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		this.data = chunk.data;
	}
}
