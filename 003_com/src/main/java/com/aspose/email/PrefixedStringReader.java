package com.aspose.email;

class PrefixedStringReader extends ByteReaderBase {
	private String value;

	public PrefixedStringReader() {
	}

	/**
	 * Reads the string value; the offsets are restored afterwards.
	 * 
	 * @param chunk The source bytes.
	 * @param index The current read offset.
	 * @param position The current position counter.
	 */
	public PrefixedStringReader(byte[] chunk, int[] index, int[] position) {
		super(chunk, index, position);
		int s = index[0];
		int size = position[0];
		index[0] -= super.getSize();
		position[0] += super.getSize();
		this.value = ByteStringReader.readString(chunk, index);

		index[0] = s;
		position[0] = size;
	}
}
