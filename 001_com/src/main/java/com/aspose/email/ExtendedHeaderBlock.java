package com.aspose.email;

import com.aspose.email.system.BitConverter;

/** 
 Represents an extended header block.
*/
class ExtendedHeaderBlock extends HeaderBlock {
	/** 
	 Initializes a new instance of the ExtendedHeaderBlock class.
	 
	 @param buffer The buffer.
	 @param type The type.
	*/
	public ExtendedHeaderBlock(byte[] buffer, int type) {
		this.offset = new CipherSession(BitConverter.toUInt64(buffer, 0), BitConverter.toInt64(buffer, 8), type);
		this.kind = BitConverter.toUInt16(buffer, 16);
		this.extra = BitConverter.toUInt16(buffer, 18);
		this.count = BitConverter.toUInt16(buffer, 20);
	}

	private final int extra;

	/** 
	 Gets the extra.
	*/
	public int getExtra() {
		return extra;
	}
}
