/*
 * Keeps a page's entry offsets. The array always has count + 1 slots, using count's low 16 bits,
 * so entry n spans offsets[n - 1] to offsets[n].
 */
package com.aspose.email;

import com.aspose.email.system.Array;

class OffsetTable {

	public OffsetTable(int size, int count) {
		this.size = size;
		this.count = count;
		this.offsets = new long[(count & 0xFFFF) + 1];
	}

	private long[] offsets;

	public long[] getOffsets() {
		return this.offsets;
	}

	private final int size;

	public int getSize() {
		return this.size;
	}

	private int count;

	public int getCount() {
		return this.count;
	}

	/**
	 * Adds one slot and copies the old offsets across; the caller is left to fill the new last
	 * slot.
	 */
	public void grow() {
		this.count++;
		long[] grown = new long[(this.count & 0xFFFF) + 1];
		Array.boxing(offsets).copyTo(Array.boxing(grown), 0);
		this.offsets = grown;
	}
}
