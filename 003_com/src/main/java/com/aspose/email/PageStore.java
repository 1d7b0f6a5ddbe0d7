/*
 * Keeps variable-length blocks in a chain of 0x1FF0-byte pages held by a BTree storage, addressing
 * each block by a packed column and page number. Only the last page, currentPage, stays in memory:
 * appendBlock adds to it and starts a new page when it is full. Reads and updates of other pages
 * go through readPage, which loads and parses a page from storage. Page 0 carries a SmallIndex
 * header and every 128th page from page 8 a WideIndex, and markFreeSlot sets their nibble tables
 * when a page fills. commit writes the current page and reloads it.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;

import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.buffers.BufferUtils;
import com.aspose.email.internal.convert.Conversions;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Stores entries in a chain of fixed-size pages.
 */
class PageStore {

    private final BlockPosition header;
    private final BTree storage;
    /**
     * Storage location of the page chain; each writePage call replaces it.
     */
    private FileOffset chain;
    /**
     * Number of pages; the last one, at row pageCount - 1, is currentPage.
     */
    private int pageCount;
    private Page currentPage;

    /**
     * Opens an existing store: a header id of 0 is rejected, the chain is looked up from the
     * header, and the last page is loaded.
     */
    PageStore(BlockPosition header, BTree storage) {
        if (header.getId() == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }
        if (storage == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        this.header = header;
        this.storage = storage;
        this.chain = this.storage.findChain(this.header);
        this.currentPage = loadCurrentPage();
    }

    /**
     * Wraps one raw page record, parsed as row 0, with no header or chain; setting pageCount to 1
     * makes readPage use the chain field directly.
     */
    PageStore(byte[] record, BTree storage) {
        if (record == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (storage == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        this.header = null;
        this.chain = null;
        this.storage = storage;
        this.pageCount = 1;
        this.currentPage = parsePage(record, this.chain, 0);
    }

    /**
     * Opens a store whose chain is already known and loads its last page.
     */
    PageStore(BlockPosition header, FileOffset chain, BTree storage) {
        if (storage == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        this.header = header;
        this.storage = storage;
        this.chain = chain;
        this.currentPage = loadCurrentPage();
    }

    /**
     * Starts a new store in memory: a row-0 page with a SmallIndex built from type, plus one seed
     * entry for types 188 and 124. Nothing reaches storage until commit or until a page fills.
     */
    PageStore(int type, BTree storage) {
        if (storage == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        this.header = null;
        this.chain = null;
        this.storage = storage;
        this.pageCount = 0;
        this.currentPage = createRootPage(type);

        if (type == 188) {
            writeFirstPage();
        } else if (type == 124) {
            writeSecondPage();
        }
    }

    public BlockPosition getHeader() {
        return this.header;
    }

    /**
     * Walks the records reached from the root id. Each record value holds a UInt16 entry index at
     * byte 0 and a UInt32 at byte 2, and the first record whose key id combined with that index
     * matches id in its low 32 bits is read. Returns null when no record matches.
     */
    public byte[] readBlock(long id) {
        long rootId = getRootId();
        BlockIterator iter = new BlockIterator(this, rootId);

        for (IGenericEnumerator<BlockRecord> e = iter.getEnumerator(); e.hasNext(); ) {
            BlockRecord record = e.next();
            int keyPart = Conversions.toInt32(record.getKey().getId());
            int entryIndex = BitConverter.toUInt16((byte[]) record.getValue(), 0);
            long entryValue = BitConverter.toUInt32((byte[]) record.getValue(), 2);

            if (id != (ByteArrayJoiner.combine(keyPart, entryIndex) & 0xFFFFFFFFL)) {
                continue;
            }

            return iter.read(this.storage, entryIndex, entryValue, null);
        }

        return null;
    }

    /**
     * Format 36 ids decode through PackedCoordinateAlt. The column and row are then copied into a
     * plain PackedCoordinate, the type the page dictionaries are keyed by. An id of 0, or an entry
     * that is not found, yields null.
     */
    byte[] findBlock(long entryId) {
        if ((entryId & 0xFFFFFFFFL) == 0) {
            return null;
        }

        PackedCoordinate id = this.storage.getFileInfo().getFormat() == 36 ? new PackedCoordinateAlt(entryId) : new PackedCoordinate(entryId);
        PackedCoordinate key = new PackedCoordinate(id.getColumn(), id.getRow());

        // The current page may hold edits not yet written, so it is read from memory instead of
        // from storage.
        if (this.currentPage.getPageNumber() == (id.getRow())) {
            return this.currentPage.getEntries().get_Item(key);
        }

        Page page = this.readPage(id.getRow() & 0xFFFF);
        return page != null && page.getEntries().containsKey(key) ? page.getEntries().get_Item(key) : null;
    }

    /**
     * A full page is written padded to 0x1FF0 bytes, marked as full in its index page, and
     * replaced by a new page; the packed id of the appended entry is returned.
     */
    long appendBlock(byte[] record) {
        if (!this.currentPage.hasSpaceFor(record.length)) {
            this.flushPage(this.currentPage, true);
            this.markFreeSlot(this.currentPage);
            this.currentPage = createPage();
        }

        return this.currentPage.appendEntry(record);
    }

    boolean tryUpdateBlock(long entryId, byte[] record) {
        return updateBlock(entryId, record, true);
    }

    /**
     * Replaces an entry only when its page still fits. Changes to the current page stay in memory
     * until commit, while other pages are written back at once, padded to full size when
     * withFreeSpace is set. Returns false when the new record does not fit.
     */
    boolean updateBlock(long entryId, byte[] record, boolean withFreeSpace) {
        PackedCoordinate id = this.storage.getFileInfo().getFormat() == 36 ? new PackedCoordinateAlt(entryId) : new PackedCoordinate(entryId);

        if (this.currentPage.getPageNumber() == (id.getRow())) {
            if (this.currentPage.hasRoomFor(id, record.length)) {
                this.currentPage.replaceEntry(id, record);
                return true;
            }
        } else {
            Page page = this.readPage(id.getRow() & 0xFFFF);

            if (page.hasRoomFor(id, record.length)) {
                page.replaceEntry(id, record);
                this.flushPage(page, withFreeSpace);
                return true;
            }
        }

        return false;
    }

    /**
     * Writes the current page without full padding, then reloads it so that pageCount and the
     * page's chain location match storage; returns the new chain.
     */
    FileOffset commit() {
        byte[] record = this.currentPage.serialize(false);
        this.chain = this.storage.writePage(this.header, this.chain, this.currentPage.getChain(), record);
        this.currentPage = this.loadCurrentPage();
        return this.chain;
    }

    void release() {
        this.storage.free(this.chain);
    }

    /**
     * A single page at row 0 is read from memory; otherwise the block id comes from page 0 read
     * from storage. The cast relies on parseIndex and createRootPage giving row 0 a SmallIndex.
     */
    long getRootId() {
        if (this.pageCount == 1 && (this.currentPage.getPageNumber() & 0xFFFF) == 0) {
            return ((SmallIndex) this.currentPage.getIndex()).getBlockId();
        }

        return ((SmallIndex) this.readPage(0).getIndex()).getBlockId();
    }

    /**
     * Every page before the current one counts as full. For example, 3 pages with 200 bytes used
     * on the last give 2 * 8176 + 200 = 16552.
     */
    int getSize() {
        return (this.pageCount - 1) * 0x1FF0 + this.currentPage.computeUsedSize();
    }

    /**
     * The new page takes row pageCount. Rows where (row - 8) % 128 is 0 (8, 136, 264 and so on)
     * get a 66-byte WideIndex with cleared slots, and the rest get a 2-byte NarrowIndex. Java's
     * remainder is negative for rows below 8, so those rows get a NarrowIndex. Each header value
     * starts at its header size, where an empty page's offset table begins.
     */
    private Page createPage() {
        int row = this.pageCount;
        BlockHeader index;

        if ((row - 8) % 128 == 0) {
            index = new WideIndex(0x42);

            for (int i = 0; i < ((WideIndex) index).getSlots().length; i++) {
                ((WideIndex) index).getSlots()[i] = 0;
            }
        } else {
            index = new NarrowIndex(2);
        }

        OffsetTable offsets = new OffsetTable(0, 0);
        // The first entry starts right after the header.
        offsets.getOffsets()[0] = index.getHeaderSize();
        this.pageCount++;

        return new Page(null, row, index, offsets, new Dictionary<PackedCoordinate, byte[]>());
    }

    /**
     * Type 124 uses (2, 0) as its root id and other types use (1, 0); the type goes into the
     * SmallIndex flags, and the value starts at the 12-byte header size.
     */
    private Page createRootPage(int type) {
        PackedCoordinate id = (type == 124) ? new PackedCoordinate(2, 0) : new PackedCoordinate(1, 0);
        SmallIndex index = new SmallIndex(id.getPackedValue(), type, 12);

        OffsetTable offsets = new OffsetTable(0, 0);
        offsets.getOffsets()[0] = index.getHeaderSize();
        this.pageCount++;

        return new Page(null, 0, index, offsets, new Dictionary<PackedCoordinate, byte[]>());
    }

    /**
     * Writes a page at its chain position; if it is the last page, the in-memory current page is
     * reloaded from storage so that the two agree.
     */
    private void flushPage(Page page, boolean flush) {
        byte[] record = page.serialize(flush);

        this.chain = this.storage.writePage(this.header, this.chain, page.getChain(), record);

        if ((page.getPageNumber() & 0xFFFF) == this.pageCount - 1) {
            this.currentPage = loadCurrentPage();
        }
    }

    /**
     * Pages 0 to 7 are tracked in page 0's eight-nibble table, and later pages in the WideIndex
     * page that opens their block of 128. For example, page 200 gives base 8 + 128 * 1 = 136 and
     * slot 64. The slot is set to 0xF and the index page is written with full padding.
     */
    private void markFreeSlot(Page page) {
        int base;

        if ((page.getPageNumber() & 0xFFFF) < 8) {
            base = 0;
        } else {
            base = 8 + 128 * (((page.getPageNumber() & 0xFFFF) - 8) / 128);
        }

        Page baseIndexPage = this.readPage(base & 0xFFFF);

        if ((base & 0xFFFF) == 0) {
            SmallIndex index = (SmallIndex) baseIndexPage.getIndex();
            index.getTable()[(page.getPageNumber() & 0xFFFF) - (base & 0xFFFF)] = 0xF;
            baseIndexPage.setIndex(index);
        } else {
            WideIndex index = (WideIndex) baseIndexPage.getIndex();
            index.getSlots()[(page.getPageNumber() & 0xFFFF) - (base & 0xFFFF)] = 0xF;
            baseIndexPage.setIndex(index);
        }

        this.flushPage(baseIndexPage, true);
    }

    /**
     * The page count comes from storage, kept to 16 bits, and the last page becomes current, so
     * chain must already be set.
     */
    private Page loadCurrentPage() {
        this.pageCount = this.storage.getPageCount(this.chain) & 0xFFFF;
        return this.readPage(this.pageCount - 1);
    }

    /**
     * With a single page, the chain itself locates it; otherwise storage maps the row to a
     * location.
     */
    private Page readPage(int row) {
        FileOffset rp = this.pageCount == 1 ? this.chain : this.storage.getPage(this.chain, row);
        byte[] record = this.storage.read(rp);
        return parsePage(record, rp, row);
    }

    /**
     * The header value gives the offset table's position, and entries 1 to count are cut from the
     * record using those offsets.
     */
    private Page parsePage(byte[] record, FileOffset chain, int row) {
        Dictionary<PackedCoordinate, byte[]> entries = new Dictionary<>();
        BlockHeader index = parseIndex(record, row);
        OffsetTable offsets = parseOffsets(record, index.getValue());
        int column = 1;

        while ((column & 0xFFFF) <= (offsets.getCount() & 0xFFFF)) {
            PackedCoordinate id = new PackedCoordinate(column, row);
            entries.addItem(id, readEntry(record, id, offsets));
            column++;
        }

        return new Page(chain, row, index, offsets, entries);
    }

    /**
     * The header type depends only on row, matching createPage and createRootPage.
     */
    private BlockHeader parseIndex(byte[] record, int row) {
        BlockHeader index;

        // For row 0: the value is the UInt16 at byte 0, the flags come from byte 3 and the block
        // id is the UInt32 at byte 4. The eight 4-bit table values come from the UInt32 at byte 8,
        // lowest nibble first.
        if (row == 0) {
            index = new SmallIndex(BitConverter.toUInt32(record, 4),
                    (record[3] & 0xFF), BitConverter.toUInt16(record, 0));
            long first = BitConverter.toUInt32(record, 8);

            for (int i = 0; i < ((SmallIndex) index).getTable().length; i++) {
                ((SmallIndex) index).getTable()[i] = (int) ((first & 0xFFFFFFFFL) & 0xFL);
                first = (first & 0xFFFFFFFFL) >> 4;
            }
        } else if (row == 0 || (row - 8) % 128 != 0) {
            index = new NarrowIndex(BitConverter.toUInt16(record, 0));
        } else {
            // Bytes 2 to 65 unpack into 128 slots, each byte's low nibble going to the even slot
            // and its high nibble to the odd one, mirroring Page.serialize.
            index = new WideIndex(BitConverter.toUInt16(record, 0));

            byte[] list = new byte[64];
            BufferUtils.blockCopy(Array.boxing(record), 2, Array.boxing(list), 0, Array.boxing(list).getLength());

            int k = 0;

            for (int i = 0; i < list.length; i++) {
                ((WideIndex) index).getSlots()[k] = (int) (((list[i] & 0xFF)) & 0xF);
                list[i] = (byte) ((list[i] & 0xFF) >> 4);
                k++;
                ((WideIndex) index).getSlots()[k] = (int) (((list[i] & 0xFF)) & 0xF);
                list[i] = (byte) ((list[i] & 0xFF) >> 4);
                k++;
            }
        }

        return index;
    }

    /**
     * The table at position index holds a UInt16 count, a UInt16 size, then count + 1 UInt16
     * offsets. A position past the record end, fewer than 4 bytes, or too few bytes for the
     * offsets raises FileCorruptedException. For example, a count of 3 needs 4 + 4 * 2 = 12 bytes.
     */
    private OffsetTable parseOffsets(byte[] record, int index) {
        if ((index & 0xFFFF) > record.length) {
            throw new FileCorruptedException(StringDecoder.decodeString(new byte[]{}));
        }
        byte[] array = new byte[record.length - (index & 0xFFFF)];
        BufferUtils.blockCopy(Array.boxing(record), index & 0xFFFF, Array.boxing(array), 0, array.length);
        if (array.length < 4) {
            throw new FileCorruptedException(StringDecoder.decodeString(new byte[]{}));
        }
        OffsetTable offsets = new OffsetTable(BitConverter.toUInt16(array, 2), BitConverter.toUInt16(array, 0));
        if (4 + (long) offsets.getOffsets().length * 2 > array.length) {
            throw new FileCorruptedException(StringDecoder.decodeString(new byte[]{}));
        }

        for (int i = 0; i < offsets.getOffsets().length; i++) {
            offsets.getOffsets()[i] = BitConverter.toUInt16(array, 4 + i * 2) & 0xFFFF;
        }

        return offsets;
    }

    private long getEntryStart(PackedCoordinate id, OffsetTable offsets) {
        return offsets.getOffsets()[(id.getColumn() & 0xFFFF) - 1];
    }

    /**
     * Entry n spans offsets[n - 1] up to offsets[n]; for example, offsets 12 and 30 give column 1
     * a length of 18.
     */
    private long getEntryLength(PackedCoordinate id, OffsetTable offsets) {
        return (offsets.getOffsets()[(id.getColumn() & 0xFFFF)] & 0xFFFFFFFFL) - (offsets.getOffsets()[(id.getColumn() & 0xFFFF) - 1] & 0xFFFFFFFFL);
    }

    /**
     * Column 0 has no entry and yields null; a column past the table, or a span outside the
     * record, raises FileCorruptedException.
     */
    private byte[] readEntry(byte[] record, PackedCoordinate id, OffsetTable offsets) {
        if ((id.getColumn() & 0xFFFF) == 0) {
            return null;
        }

        if ((id.getColumn() & 0xFFFF) >= offsets.getOffsets().length) {
            throw new FileCorruptedException(StringDecoder.decodeString(new byte[]{}));
        }

        long pos = getEntryStart(id, offsets);
        long num = getEntryLength(id, offsets);

        if (pos < 0 || num < 0 || pos + num > record.length) {
            throw new FileCorruptedException(StringDecoder.decodeString(new byte[]{}));
        }

        byte[] array = new byte[(int) (num & 0xFFFFFFFFL)];
        BufferUtils.blockCopy(Array.boxing(record), (int) (pos & 0xFFFFFFFFL), Array.boxing(array), 0, Array.boxing(array).getLength());

        return array;
    }

    /**
     * Seeds a type-188 store with an 8-byte entry whose id field holds the packed value of (2, 0).
     */
    private void writeFirstPage() {
        byte[] row1 = buildHeader(181, (byte) 2, (byte) 6, (byte) 0, new PackedCoordinate(2, 0).getPackedValue());
        appendBlock(row1);
    }

    /**
     * Seeds a type-124 store with an 8-byte entry whose id field holds 0x60.
     */
    private void writeSecondPage() {
        byte[] row2 = buildHeader(181, (byte) 4, (byte) 4, (byte) 0, 0x60);
        appendBlock(row2);
    }

    /**
     * Byte 0 holds kind, bytes 1 to 3 hold the three flags, and bytes 4 to 7 hold the first four
     * bytes of IntegerUtils.getBytes(entryId).
     */
    private byte[] buildHeader(int kind, byte flagA, byte flagB, byte flagC, long entryId) {
        byte[] row = new byte[8];
        row[0] = (byte) kind;
        row[1] = (byte) flagA;
        row[2] = (byte) flagB;
        row[3] = (byte) flagC;

        byte[] id = IntegerUtils.getBytes(entryId);
        BufferUtils.blockCopy(Array.boxing(id), 0, Array.boxing(row), 4, 4);

        return row;
    }

}
