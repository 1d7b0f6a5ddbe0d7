/*
 * Block header with a settable value and 128 int slots, sized 2 + 128/2 = 66 bytes because
 * serialization packs two slots per byte.
 */
package com.aspose.email;

class NibbleHeader implements BlockHeader {
	private final int[] nibbles = new int[128];

	private int rawSize;

	
	public NibbleHeader(int rawSize) {
		this.rawSize = rawSize;
	}
	

	public int[] getNibbles() {
		return this.nibbles;
	}
	
	@Override
	public int getValue() {
		return this.rawSize;
	}

	
	@Override
	public void setValue(int value) {
		this.rawSize = value;
	}

	
	@Override
	public int getHeaderSize() {
		return 2 + this.nibbles.length / 2;
	}

}
