package com.aspose.email;

/**
 * What the property-stream writer (MapiPropertyStream2) writes into: the storage file, the format its subnode
 * entries take, and the writing of an embedded message as a subnode.
 */
class NodeWriteContext
{
	private final BlockWriter writer;

	NodeWriteContext(BlockWriter writer)
	{
		this.writer = writer;
	}

	/** The storage file written. */
	BlockWriter getWriter()
	{
		return writer;
	}

	/** The format of the file's subnode entries (0: 64-bit layout). */
	int getOwner()
	{
		return writer.getFormatType();
	}

	/**
	 * Writes an embedded message (its property context, with the values that do not fit it as subnodes) and
	 * returns the subnode entry (type 4, a message) that stands for it; the entry's state is its data size.
	 */
	SubnodeEntry writeMessage(MapiMessage message, boolean unused)
	{
		return MapiPropertyStream2.createSubobject(message.getProperties(), null, (short) 4, this);
	}
}
