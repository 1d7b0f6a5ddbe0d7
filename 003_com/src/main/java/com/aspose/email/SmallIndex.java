/*
 * The header used for page 0. Besides the value that locates the offset table, it carries a block
 * id, flags, a fixed marker of -20 and eight 4-bit table entries, one per page from 0 to 7, taking
 * 12 bytes on disk.
 */
package com.aspose.email;

class SmallIndex implements BlockHeader {

	public SmallIndex(long blockId, int flags, int usage) {
		marker = -20;
		this.blockId = blockId;
		this.flags = flags;
		this.usage = usage;
	}

	private final int[] table = new int[8];

	public int[] getTable() {
		return this.table;
	}

	private final long blockId;

	public long getBlockId() {
		return this.blockId;
	}

	private final int flags;

	public int getFlags() {
		return this.flags;
	}

	private final byte marker;

	public byte getMarker() {
		return this.marker;
	}

	private int usage;

	@Override
	public int getValue() {
		return this.usage;
	}

	@Override
	public void setValue(int value) {
		this.usage = value;
	}

	@Override
	public int getHeaderSize() {
		return 12;
	}
}
