/*
 * Reference to a block read from an index entry: a BlockRef built from the block id and the
 * format, plus a stored offset and the format value. The block can be replaced, while the offset
 * and the format are fixed.
 */
package com.aspose.email;

class CipherSession {
    private final long offset;
    private BlockRef block;
    private final int signature;

    public CipherSession(long block, long offset, int signature) {
        // The BlockRef receives the same format value as this reference.
        this.block = new BlockRef(block, signature);
        this.signature = signature;
        this.offset = offset;
    }

    public BlockRef getBlock() {
        return block;
    }

    public void setBlock(BlockRef value) {
        block = value;
    }

    public long getOffset() {
        return offset;
    }

    /** The file format the reference was read in (0: 64-bit, else 32-bit). */
    public int getFormat() {
        return signature;
    }
}
