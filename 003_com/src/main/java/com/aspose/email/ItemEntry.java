/*
 * Holds one node entry made of a first block position, two file offsets and a last block position,
 * built either from raw bytes or from separate values. The format argument picks between a wide
 * layout with 64-bit links and a narrow one of 32-bit fields, and is passed on to each FileOffset.
 * getValue and setFirst expose and replace only the first position, and getKind returns the fixed
 * kind 1.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;

import com.aspose.email.system.BitConverter;

class ItemEntry implements NodeEntry
{
    private BlockPosition first;
    private final BlockPosition last;
    private FileOffset firstLink;
    private FileOffset secondLink;
    private long offset;
    
    /**
     * Format 0 reads 28 bytes: an int32 at 0, int64 links at 8 and 16 (bytes 4 to 7 are not read)
     * and an int32 at 24. Any other format reads 16 bytes as four int32 values at 0, 4, 8 and 12.
     */
    public ItemEntry(final byte[] data, final int format) {
        if (format == 0) {
            this.first = new BlockPosition(BitConverter.toInt32(data, 0));
            this.firstLink = new FileOffset(BitConverter.toInt64(data, 8), format);
            this.secondLink = new FileOffset(BitConverter.toInt64(data, 16), format);
            this.last = new BlockPosition(BitConverter.toInt32(data, 24));
        }
        else {
            this.first = new BlockPosition(BitConverter.toInt32(data, 0));
            this.firstLink = new FileOffset(BitConverter.toInt32(data, 4), format);
            this.secondLink = new FileOffset(BitConverter.toInt32(data, 8), format);
            this.last = new BlockPosition(BitConverter.toInt32(data, 12));
        }
    }
    
    public ItemEntry(final BlockPosition first, final FileOffset firstLink, final long secondLinkValue, final BlockPosition last, final int format) {
        this.first = first;
        this.firstLink = firstLink;
        this.secondLink = new FileOffset(secondLinkValue, format);
        this.last = last;
    }
    
    public ItemEntry(final long firstValue, final long firstLinkValue, final long secondLinkValue, final long lastValue, final int format) {
        this.first = new BlockPosition(firstValue);
        // A link value of 0 yields a FileOffset from the no-argument constructor instead of one
        // built with the format.
        this.firstLink = ((firstLinkValue == 0L) ? new FileOffset() : new FileOffset(firstLinkValue, format));
        this.secondLink = ((secondLinkValue == 0L) ? new FileOffset() : new FileOffset(secondLinkValue, format));
        this.last = new BlockPosition(lastValue);
    }
    
    public BlockPosition getLast() {
        return this.last;
    }
    
    public FileOffset getSecondLink() {
        return this.secondLink;
    }
    
    public void setSecondLink(final FileOffset secondLink) {
        this.secondLink = secondLink;
    }
    
    public FileOffset getFirstLink() {
        return this.firstLink;
    }
    
    public void setFirstLink(final FileOffset firstLink) {
        this.firstLink = firstLink;
    }
    
    public BlockPosition getFirst() {
        return this.first;
    }
    
    @Override
    public int getKind() {
        return 1;
    }
    
    @Override
    public long getValue() {
        return this.getFirst().getValue();
    }
    
    /**
     * The position object is replaced rather than changed, so a BlockPosition obtained earlier
     * through getFirst keeps its old value.
     */
    @Override
    public void setFirst(final long value) {
        this.first = new BlockPosition(value);
    }
    
    public void setOffset(final long offset) {
        this.offset = offset;
    }
}
