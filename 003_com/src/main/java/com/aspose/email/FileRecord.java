package com.aspose.email;

class FileRecord {

	public FileRecord() {
	}

	/**
	 * Gets the offset.
	 */
	public FileOffset getOffset() {
		return offset;
	}

	/**
	 * Sets the offset.
	 * 
	 * @param value
	 */
	public void setOffset(FileOffset value) {
		offset = value;
	}

	private FileOffset offset;

	/**
	 * Gets the size.
	 */
	public long getSize() {
		return size;
	}

	/**
	 * Sets the size.
	 * 
	 * @param value
	 */
	public void setSize(long value) {
		size = value;
	}

	private long size;

	/**
	 * Gets the index.
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * Sets the index.
	 * 
	 * @param value
	 */
	public void setIndex(int value) {
		index = value;
	}

	private int index;

	/**
	 * Gets the flags as an unsigned byte value.
	 */
	public int getFlags() {
		return flags & 0xFF;
	}

	/**
	 * Sets the flags; only the low byte is kept.
	 * 
	 * @param value
	 */
	public void setFlags(int value) {
		flags = (byte) value;
	}

	private byte flags;
}
