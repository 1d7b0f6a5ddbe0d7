/*
 * Decodes a count and a string from a byte buffer after BinaryDecoderBase has read its own part,
 * using index and size as one-element in-out cursors.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.TypeCasts;

class IdentifiedString extends BinaryDecoderBase {
	private String text;
	private int count;

	public IdentifiedString() {
	}

	public IdentifiedString(byte[] data, int[] index, int[] size) {
		super(data, index, size);
		int pos = index[0];
		int length = size[0];
		// Rewinds the cursor by the base's data length and widens size by the same amount, so
		// reading starts where the base started.
		index[0] -= super.getDataLength();
		size[0] += super.getDataLength();
		count = TypeCasts
				.castToInt(ByteStringReader.readInt32(data, index, size), 8);
		this.text = ByteStringReader.readString(data, index);
		// Restores both cursors, so the caller sees only the advance made by the base constructor.
		index[0] = pos;
		size[0] = length;
	}
}
