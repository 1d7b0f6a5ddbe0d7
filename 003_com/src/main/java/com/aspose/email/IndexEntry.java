/*
 * Index entry read from raw bytes or built from values. It holds one offset that serves as key,
 * index, position and head reference for the SeekableBlock interface, and a CipherSession for the
 * referenced block. Every type getter returns 0.
 */
package com.aspose.email;

import com.aspose.email.system.BitConverter;

class IndexEntry implements SeekableBlock {
    private long offset;
    private CipherSession block;

    public IndexEntry(byte[] specification, int signature) {
        // Format 0 stores 64-bit fields, any other format 32-bit ones.
        if (signature == 0) {
            // Format 0 layout: offset at byte 0, block id at byte 8 and the session offset at byte
            // 16, each 8 bytes long.
            this.offset = BitConverter.toInt64(specification, 0);
            this.block = new CipherSession(BitConverter.toInt64(specification, 8),
                    BitConverter.toUInt64(specification, 16), signature);
        } else {
            // Other formats use 4-byte fields at bytes 0, 4 and 8. The mask reads them unsigned,
            // so FF FF FF FF gives 4294967295, not -1.
            this.offset = ((long) BitConverter.toInt32(specification, 0)) & 0xFFFFFFFFL;
            this.block = new CipherSession(BitConverter.toInt32(specification, 4),
                    ((long) BitConverter.toInt32(specification, 8)) & 0xFFFFFFFFL, signature);
        }
    }

    public IndexEntry(long offset, CipherSession block) {
        this.offset = offset;
        this.block = block;
    }

    public CipherSession getBlock() {
        return block;
    }

    public void setBlock(CipherSession value) {
        block = value;
    }

    public long getStoredOffset() {
        return offset;
    }

    @Override
    public int getEntryType() {
        return 0;
    }

    public long getOffset() {
        return offset;
    }

    /**
     * setOffset, setKey, setIndex and setHeadRef all write this one field, so each of them moves
     * the key and the position together.
     */
    public void setOffset(long value) {
        offset = value;
    }

    // The SeekableBlock (B-tree entry) members: the key is the entry's offset.
    @Override
    public long getKey() {
        return offset;
    }

    @Override
    public void setKey(long value) {
        offset = value;
    }

    @Override
    public int getBlockType() {
        return 0;
    }

    @Override
    public long getIndex() {
        return offset;
    }

    @Override
    public void setIndex(long value) {
        offset = value;
    }

    @Override
    public long getPosition() {
        return offset;
    }

    @Override
    public int getRecordType() {
        return 0;
    }

    @Override
    public void setHeadRef(long value) {
        offset = value;
    }
}
