package com.aspose.email;

/**
 * An entry of a node's subnode tree (SLENTRY): the subnode's id, the id of its data block and the id of
 * its own subnode block (0 when it has none), in the file's format (0: 64-bit ids, else 32-bit). The
 * state is the size of the data the entry stands for, as its writer records it.
 */
class SubnodeEntry
{
	private final BlockPosition key;
	private final BlockRef valueRef;
	private final BlockRef nextRef;
	private final int format;
	/**
	 * The constructor leaves this unset, so it is 0 until setState is called.
	 */
	private int state;

	SubnodeEntry(long nodeId, long dataId, long subnodeId, int format)
	{
		// The subnode id is kept without the format; only the two block ids depend on it.
		this.key = new BlockPosition(nodeId);
		this.valueRef = new BlockRef(dataId, format);
		this.nextRef = new BlockRef(subnodeId, format);
		this.format = format;
	}

	/** The subnode's id. */
	BlockPosition getKey()
	{
		return key;
	}

	/** The id of the subnode's data block. */
	BlockRef getValueRef()
	{
		return valueRef;
	}

	/** The raw id of the subnode's data block. */
	long getDataId()
	{
		return valueRef.getRawValue();
	}

	/** The id of the subnode's own subnode block (raw value 0 when it has none). */
	BlockRef getNextRef()
	{
		return nextRef;
	}

	int getFormat()
	{
		return format;
	}

	int getState()
	{
		return state;
	}

	void setState(int value)
	{
		state = value;
	}
}
