/*
 * Header of block 0: a constant marker byte, a type, a root id, eight map slots and a settable
 * value. getHeaderSize gives 2 + 2 + 4 + 8/2 = 12 bytes, matching what RecordBlock.serialize
 * writes: value, marker, type, root id and the packed slots.
 */
package com.aspose.email;

class RootHeader implements BlockHeader {
	private final byte marker;

	private final int type;

	private final long rootId;

	private final int[] values = new int[8];

	private int value;

	public RootHeader(long rootId, int type, int value) {
		this.marker = -20;
		this.rootId = rootId;
		this.type = type;
		this.value = value;
	}

	public int[] getValues() {
		return this.values;
	}

	public long getRootId() {
		return this.rootId;
	}

	public int getType() {
		return this.type;
	}

	public byte getMarker() {
		return this.marker;
	}

	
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
		return 2 + 2 + 4 + this.values.length / 2;
	}

}
