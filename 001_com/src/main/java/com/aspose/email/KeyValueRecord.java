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
		index[0] -= super.getSize();
		size[0] += super.getSize();
		key = ByteStringReader.StringDecoder.decode(data, index, size);
		this.value = ByteStringReader.StringDecoder.decode(data, index, size);
		index[0] = pos;
		size[0] = length;
	}
}
