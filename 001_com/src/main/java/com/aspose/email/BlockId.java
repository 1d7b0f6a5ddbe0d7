package com.aspose.email;

/**
 * A block reference of the storage file (BREF): the block's id and its offset in the file, in the file's
 * format (0: 64-bit ids and offsets, else 32-bit).
 */
class BlockId
{
    private BlockRef ref;
    private final long fileOffset;
    private final int format;

    BlockId(long id, long fileOffset, int format)
    {
        this.ref = new BlockRef(id, format);
        this.fileOffset = fileOffset;
        this.format = format;
    }

    /** The block id. */
    BlockRef getRef()
    {
        return ref;
    }

    void setRef(BlockRef value)
    {
        this.ref = value;
    }

    /** The raw block id value. */
    long getId()
    {
        return ref.getRawValue();
    }

    /** The block's offset in the file. */
    long getFileOffset()
    {
        return fileOffset;
    }

    int getFormat()
    {
        return format;
    }
}
