package com.aspose.email.internal.cg;

/** One chunk record as read: its type name and data. */
public class ChunkData
{
	public String type;
	/**
	 * Only the chunk's data bytes, without its length, type or CRC.
	 */
	public byte[] data;
}
