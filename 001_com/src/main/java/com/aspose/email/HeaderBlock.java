package com.aspose.email;

import com.aspose.email.system.BitConverter;

/** 
 Represents an header block.
*/
class HeaderBlock implements SeekableBlock {
	/** 
	 Get the offset of this header block.
	*/
	protected BlockId offset;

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
			this.offset = new BlockId(BitConverter.toUInt64(buffer, 0), BitConverter.toInt64(buffer, 8), type);
			this.kind = BitConverter.toUInt16(buffer, 16);
			this.count = BitConverter.toUInt16(buffer, 18);
		} else {
			this.offset = new BlockId(BitConverter.toUInt32(buffer, 0), BitConverter.toInt32(buffer, 4), type);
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
	public HeaderBlock(BlockId offset, int kind, int count) {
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
	public BlockId getOffset() {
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
		return offset.getRef().getIndex();
	}

	/** 
	 Sets the index.
	 
	 @param value The index to set.
	*/
	@Override
	public void setIndex(long value) {
		offset.setRef(new BlockRef(value, 0));
	}

	/** Block tree leaf entries are entries of type 2. */
	@Override
	public int getEntryType() {
		return 2;
	}

	/** The entry's key in the block tree: the block id without its flag bit. */
	@Override
	public long getKey() {
		return offset.getRef().getAddress();
	}

	@Override
	public void setKey(long value) {
		offset.setRef(new BlockRef(value, 0));
	}

	@Override
	public long getPosition() {
		return offset.getFileOffset();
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
