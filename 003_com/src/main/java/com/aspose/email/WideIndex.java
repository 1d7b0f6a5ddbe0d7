/*
 * The header for every 128th page from page 8: a value plus 128 4-bit slots, one per page in its
 * block, taking 66 bytes on disk.
 */
package com.aspose.email;

class WideIndex implements BlockHeader {

	public WideIndex(int count) {
		this.count = count;
	}

	private final int[] slots = new int[128];

	public int[] getSlots() {
		return this.slots;
	}

	private int count;

	@Override
	public int getValue() {
		return count;
	}

	@Override
	public void setValue(int value) {
		count = value;
	}

	@Override
	public int getHeaderSize() {
		return 66;
	}
}
