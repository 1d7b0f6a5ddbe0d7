package com.aspose.email;

import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.runtime.IntegerUtils;

class ItemEntry implements NodeEntry
{
    private ByteSource first;
    private final ByteSource last;
    private FileOffset firstLink;
    private FileOffset secondLink;
    private long offset;
    
    public ItemEntry(final byte[] data, final int format) {
        if (format == 0) {
            this.first = new ByteSource(BitConverter.toInt32(data, 0));
            this.firstLink = new FileOffset(BitConverter.toInt64(data, 8), format);
            this.secondLink = new FileOffset(BitConverter.toInt64(data, 16), format);
            this.last = new ByteSource(BitConverter.toInt32(data, 24));
        }
        else {
            this.first = new ByteSource(BitConverter.toInt32(data, 0));
            this.firstLink = new FileOffset(BitConverter.toInt32(data, 4), format);
            this.secondLink = new FileOffset(BitConverter.toInt32(data, 8), format);
            this.last = new ByteSource(BitConverter.toInt32(data, 12));
        }
    }
    
    public ItemEntry(final ByteSource first, final FileOffset firstLink, final long secondLinkValue, final ByteSource last, final int format) {
        this.first = first;
        this.firstLink = firstLink;
        this.secondLink = new FileOffset(secondLinkValue, format);
        this.last = last;
    }
    
    public ItemEntry(final long firstValue, final long firstLinkValue, final long secondLinkValue, final long lastValue, final int format) {
        this.first = new ByteSource(firstValue);
        this.firstLink = ((firstLinkValue == 0L) ? new FileOffset() : new FileOffset(firstLinkValue, format));
        this.secondLink = ((secondLinkValue == 0L) ? new FileOffset() : new FileOffset(secondLinkValue, format));
        this.last = new ByteSource(lastValue);
    }
    
    public ByteSource getLast() {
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
    
    public ByteSource getFirst() {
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
    
    @Override
    public void setFirst(final long value) {
        this.first = new ByteSource(value);
    }
    
    public void setOffset(final long offset) {
        this.offset = offset;
    }
}
