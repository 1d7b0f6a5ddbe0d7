/*
 * A page header holding a single value, written as two bytes, that marks where the page's offset
 * table starts.
 */
package com.aspose.email;

class NarrowIndex implements BlockHeader {

	public NarrowIndex(int value) {
		this.value = value;
	}

	private int value;

	@Override
	public int getValue() {
		return this.value;
	}

	@Override
	public void setValue(int value) {
		this.value = value;
	}

	@Override
	public int getHeaderSize() {
		return 2;
	}
}
