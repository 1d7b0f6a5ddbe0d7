/*
 * Name, tag and index triple that can be written to and read from a binary buffer. setName drops
 * the last character when the name ends with a fixed decoded suffix, and both constructors set the
 * name through it. writeTo writes nothing for a null or empty name; otherwise it writes each split
 * part of the name, one byte from TypeCasts.castTo(0, 9), then tag and index as 32-bit values,
 * disposing the writer even if a write throws.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.io.MemoryStream;

final class NameRecord {
	private String name;
	private int tag;
	private int index;

	public void setName(String value) {
		name = value;
		// A null name is kept as null; the check also keeps removeRange away from null.
		if (name != null && StringUtil.endsWithCurrent(name, ResourceDecoder
				.decodeString(new byte[] {}))) {
			name = StringUtil.removeRange(name, name.length() - 1, 1);
		}
	}

	public void setTag(int value) {
		tag = value;
	}

	public void setIndex(int value) {
		index = value;
	}

	public NameRecord() {
		this.setName(ResourceDecoder.decodeString(new byte[] {}));
		this.setTag(1);
		this.setIndex(1);
	}

	public NameRecord(String itemName, int tagId) {
		this.setName(itemName);
		this.setTag(tagId);
		this.setIndex(1);
	}

	void writeTo(MemoryStream stream) {
		if (name != null && name.length() > 0) {
			BinaryWriter writer = new BinaryWriter(stream);
			try {
				String[] list = StringUtil.splitChars(name, new char[] {});
				for (String value : list) {
					writer.write(ByteStringReader.encodeString(value));
				}
				writer.writeByte(TypeCasts.castTo(0, 9));
				ByteStringReader.writeInt32(writer, tag);
				ByteStringReader.writeInt32(writer, index);
			} finally {
				if (writer != null) {
					writer.dispose();
				}
			}
		}
	}

	/**
	 * index and size are one-element in-out cursors; readString advances them first, and the
	 * reader is then opened at the updated position with the remaining size.
	 */
	static NameRecord read(byte[] data, int[] index, int[] size) {
		NameRecord folder = new NameRecord();
		// Assigns the field directly, so the suffix trimming in setName is not applied to names
		// read back.
		folder.name = ByteStringReader.readString(data, index, size);

		BinaryReader reader = new BinaryReader(new MemoryStream(data,
				index[0], size[0]));
		try {
			folder.tag = TypeCasts.castToInt(ByteStringReader.readInt32(reader), 8);
			folder.index = TypeCasts.castToInt(ByteStringReader.readInt32(reader), 8);

			index[0] += 4;
			size[0] -= 4;
		} finally {
			if (reader != null) {
				reader.dispose();
			}
		}
		return folder;
	}
}
