package com.aspose.email;

import com.aspose.email.system.BitConverter;

/** 
 Represents an header block.
*/
class HeaderBlock implements SeekableBlock {
	/** 
	 Get the offset of this header block.
	*/
	protected CipherSession offset;

	/** 
	 Get the kind of this header block.
	*/
	protected int kind;

	/** 
	 Get the count of this header block.
	*/
	protected int count;

	/** 
	 Initializes a new instance of the HeaderBlock class.
	 
	 @param buffer The buffer.
	 @param type The type.
	*/
	public HeaderBlock(byte[] buffer, int type) {
		// type 0 stores a 64-bit block id, any other type a 32-bit one
		if (type == 0) {
			this.offset = new CipherSession(BitConverter.toUInt64(buffer, 0), BitConverter.toInt64(buffer, 8), type);
			this.kind = BitConverter.toUInt16(buffer, 16);
			this.count = BitConverter.toUInt16(buffer, 18);
		} else {
			this.offset = new CipherSession(BitConverter.toUInt32(buffer, 0), BitConverter.toInt32(buffer, 4), type);
			this.kind = BitConverter.toUInt16(buffer, 8);
			this.count = BitConverter.toUInt16(buffer, 10);
		}
	}

	/** 
	 Initializes a new instance of the HeaderBlock class.
	 
	 @param offset The offset.
	 @param kind The kind.
	 @param count The count.
	*/
	public HeaderBlock(CipherSession offset, int kind, int count) {
		this.offset = offset;
		this.kind = kind;
		this.count = count;
	}

	protected HeaderBlock() {
	}

	/** 
	 Gets the count.
	*/
	public int getCount() {
		return count;
	}

	public void setCount(int value) {
		count = value;
	}

	/** 
	 Gets the kind.
	*/
	public int getKind() {
		return kind;
	}

	/** 
	 Gets the offset
	*/
	public CipherSession getOffset() {
		return offset;
	}

	@Override
	public int getBlockType() {
		return 2;
	}

	/** 
	 Gets the index.
	*/
	@Override
	public long getIndex() {
		return offset.getBlock().getIndex();
	}

	/** 
	 Sets the index.
	 
	 @param value The index to set.
	*/
	@Override
	public void setIndex(long value) {
		offset.setBlock(new BlockRef(value, 0));
	}

	/** Block tree leaf entries are entries of type 2. */
	@Override
	public int getEntryType() {
		return 2;
	}

	/** The entry's key in the block tree: the block id without its flag bit. */
	@Override
	public long getKey() {
		return offset.getBlock().getAddress();
	}

	@Override
	public void setKey(long value) {
		offset.setBlock(new BlockRef(value, 0));
	}

	@Override
	public long getPosition() {
		return offset.getOffset();
	}

	@Override
	public int getRecordType() {
		return 2;
	}

	@Override
	public void setHeadRef(long value) {
		setKey(value);
	}
}
