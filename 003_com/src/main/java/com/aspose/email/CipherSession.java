package com.aspose.email;

class CipherSession {
    private final long offset;
    private FileOffset block;

    public CipherSession(long block, long offset, int signature) {
        this.block = new FileOffset(block, signature);
        this.offset = offset;
    }

    public FileOffset getBlock() {
        return block;
    }

    public void setBlock(FileOffset value) {
        block = value;
    }

    public long getOffset() {
        return offset;
    }
}
