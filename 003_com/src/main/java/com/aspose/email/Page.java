/*
 * Holds one page of 0x1FF0 bytes: a header (index), variable-length entries keyed by column and
 * page number, and an offset table giving where each entry starts. appendEntry and replaceEntry
 * keep the offsets, the header value and freeSpace in step. The header value is set to the end of
 * the last entry, which is where the offset table begins and where PageStore.parsePage looks for
 * it. serialize lays out the header, the entries, optional padding and the offset table.
 */
package com.aspose.email;

import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.MemoryStream;

class Page {

    private Dictionary<PackedCoordinate, byte[]> entries = new Dictionary<PackedCoordinate, byte[]>();
    private final int pageNumber;
    private BlockHeader index;
    private OffsetTable offsets;
    /**
     * Bytes left of the 0x1FF0 page after the header, entries and offset table; updateFreeSpace
     * refreshes it after each change.
     */
    private int freeSpace;
    private FileOffset chain;

    public Page(FileOffset chain, int pageNumber, BlockHeader index, OffsetTable offsets, Dictionary<PackedCoordinate, byte[]> entries) {
        this.index = index;
        this.offsets = offsets;
        this.entries = entries;
        this.pageNumber = pageNumber;
        this.chain = chain;
        updateFreeSpace();
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public BlockHeader getIndex() {
        return index;
    }

    public void setIndex(BlockHeader index) {
        this.index = index;
    }

    public Dictionary<PackedCoordinate, byte[]> getEntries() {
        return entries;
    }

    public FileOffset getChain() {
        return chain;
    }

    public long appendEntry(byte[] data) {
        // Columns start at 1, so the new key is one past the current entry count.
        PackedCoordinate key = new PackedCoordinate(getEntries().size() + 1, this.pageNumber);
        this.getEntries().addItem(key, data);

        // The new end offset is the previous end plus the data length. For example, a previous end
        // of 12 and 10 bytes of data give 22, which also becomes the header value, the position of
        // the offset table.
        this.offsets.grow();
        this.offsets.getOffsets()[this.offsets.getCount() & 0xFFFF] =
                (this.offsets.getOffsets()[(this.offsets.getCount() & 0xFFFF) - 1] & 0xFFFFFFFFL) +
                Array.boxing(data).getLength();

        index.setValue((int) (this.offsets.getOffsets()[this.offsets.getCount() & 0xFFFF] & 0xFFFFFFFFL));
        updateFreeSpace();

        return key.getPackedValue();
    }

    /**
     * Rebuilds every offset from the header size because a changed length shifts all later
     * entries; every column from 1 to count must be present in entries.
     */
    public void replaceEntry(PackedCoordinate key, byte[] data) {
        this.getEntries().set_Item(key, data);

        int offset = this.index.getHeaderSize();
        this.offsets.getOffsets()[0] = offset & 0xFFFF;
        int column = 1;

        while ((column & 0xFFFF) <= (this.offsets.getCount() & 0xFFFF)) {
            // Offsets are kept to 16 bits, matching the UInt16 fields they are written as.
            offset = (offset & 0xFFFF) + (Array.boxing(this.entries.get_Item(new PackedCoordinate(column, this.pageNumber))).getLength() & 0xFFFF);
            this.offsets.getOffsets()[(column & 0xFFFF)] = offset & 0xFFFF;
            column++;
        }

        this.index.setValue(offset);
        updateFreeSpace();
    }

    /**
     * Checks whether swapping the stored entry for one of length bytes keeps the page within
     * 0x1FF0, and the key must already be present. For example, 8000 bytes used, an old entry of
     * 100 and a new one of 250 give 8150, which fits.
     */
    public boolean hasRoomFor(PackedCoordinate key, int length) {
        return ((0x1FF0 - ((this.computeUsedSize() - this.entries.get_Item(key).length) + length)) >= 0);
    }

    /**
     * The extra 2 bytes cover the offset slot that appendEntry adds along with the entry.
     */
    public boolean hasSpaceFor(int length) {
        return freeSpace >= length + 2;
    }

    /**
     * With flushing, the record is filled out to the full 0x1FF0 bytes; without it, only an odd
     * header value is made even. The branches below keep the offset table at an even position.
     */
    public byte[] serialize(boolean flushing) {
        boolean needsPadding = false;
        boolean needsEndPadding = false;

        MemoryStream stream = new MemoryStream();
        try {
            BinaryWriter writer = new BinaryWriter(stream);

            if (flushing) {
                // With exactly one spare byte, the table moves one byte later and that byte is
                // written as free space ahead of it; any other value up to 2 goes to end padding.
                if (this.freeSpace <= 2) {
                    if (this.freeSpace == 1) {
                        this.index.setValue((int) ((this.getLastOffset() & 0xFFFFFFFFL) + 1));
                    } else {
                        needsEndPadding = true;
                    }
                } else if ((this.getLastOffset() & 0xFFFFFFFFL) % 2 != 0) {
                    this.index.setValue((int) ((this.getLastOffset() & 0xFFFFFFFFL) + 1));
                    this.freeSpace--;
                    needsPadding = true;
                    needsEndPadding = true;
                } else {
                    needsEndPadding = true;
                }
            } else if ((this.index.getValue() & 0xFFFF) % 2 != 0) {
                this.index.setValue((int) ((this.getLastOffset() & 0xFFFFFFFFL) + 1));
                needsPadding = true;
            }

            writer.writeUInt16(this.index.getValue());

            // The page-0 header writes the marker, the flags and the block id, then packs the
            // eight table nibbles two per byte with the odd index in the high nibble, giving 12
            // bytes together with the value.
            if (this.index instanceof SmallIndex) {
                SmallIndex smallIndex = (SmallIndex) this.index;
                writer.writeByte(smallIndex.getMarker());
                writer.writeByte((byte) smallIndex.getFlags());
                writer.writeUInt32(smallIndex.getBlockId());

                byte[] table = new byte[4];
                int k = 0;

                for (int i = 0; i < table.length; i++) {
                    table[i] |= smallIndex.getTable()[k + 1];
                    table[i] = (byte) ((table[i] & 0xFF) << 4);
                    k++;
                    table[i] |= smallIndex.getTable()[k - 1];
                    k++;
                }

                writer.write(table);
            }

            // The 128 slot nibbles are packed into 64 bytes the same way, giving the 66-byte
            // header.
            if (this.index instanceof WideIndex) {
                WideIndex wideIndex = (WideIndex) this.index;
                byte[] slots = new byte[64];
                int k = 0;

                for (int i = 0; i < slots.length; i++) {
                    slots[i] |= wideIndex.getSlots()[k + 1];
                    slots[i] = (byte) ((slots[i] & 0xFF) << 4);
                    k++;
                    slots[i] |= wideIndex.getSlots()[k - 1];
                    k++;
                }

                writer.write(slots);
            }

            // Entries are written in column order, so their positions match the offsets computed
            // earlier.
            int column = 1;

            while ((column & 0xFFFF) <= entries.size()) {
                PackedCoordinate key = new PackedCoordinate(column, pageNumber);
                writer.write(this.entries.get_Item(key));
                column++;
            }

            if (needsPadding) {
                writer.writeByte((byte) 0);
            }

            // Only the one-spare-byte flush case reaches this, writing that byte just before the
            // table.
            if (flushing && !needsEndPadding) {
                writer.write(new byte[freeSpace]);
            }

            // The table follows: count, size, then count + 1 offsets, each as UInt16.
            writer.writeUInt16(this.offsets.getCount());
            writer.writeUInt16(this.offsets.getSize());

            for (long offset : this.offsets.getOffsets()) {
                writer.writeUInt16((int) (offset & 0xFFFFFFFFL));
            }

            // Zero-fills the rest so that the record is exactly 0x1FF0 bytes; for example, 300
            // bytes already written leaves 7876 zeros.
            if (needsEndPadding) {
                freeSpace = 0x1FF0 - (int) writer.getBaseStream().getLength();
                writer.write(new byte[freeSpace]);
            }

            writer.flush();

            return stream.toArray();
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }
    }

    private void updateFreeSpace() {
        freeSpace = 0x1FF0 - computeUsedSize();
    }

    /**
     * Sums the header bytes, the entry bytes, 4 bytes for count and size, and 2 bytes per offset.
     * For example, a two-byte header, one 10-byte entry and two offsets give 2 + 10 + 4 + 4 = 20.
     */
    int computeUsedSize() {
        int usedSize = this.index.getHeaderSize();

        for (byte[] value : this.getEntries().getValues()) {
            usedSize += value.length;
        }

        return usedSize + (4 + this.offsets.getOffsets().length * 2);
    }

    /**
     * The last slot holds the end of the last entry.
     */
    private long getLastOffset() {
        return this.offsets.getOffsets()[this.offsets.getOffsets().length - 1];
    }

}
