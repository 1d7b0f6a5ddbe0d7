/*
 * Decodes a key string and then a value string with StringDecoder, after BinaryDecoderBase has
 * read its own part of the buffer.
 */
package com.aspose.email;

class KeyValueRecord extends BinaryDecoderBase {
	private String value;
	private String key;

	public KeyValueRecord() {
	}

	public KeyValueRecord(byte[] data, int[] index, int[] size) {
		super(data, index, size);
		int pos = index[0];
		int length = size[0];
		// Steps the index and size cursors back by the base data length before reading; both are
		// restored afterwards, leaving only the base's advance visible.
		index[0] -= super.getDataLength();
		size[0] += super.getDataLength();
		key = StringDecoder.decode(data, index, size);
		this.value = StringDecoder.decode(data, index, size);
		index[0] = pos;
		size[0] = length;
	}
}
