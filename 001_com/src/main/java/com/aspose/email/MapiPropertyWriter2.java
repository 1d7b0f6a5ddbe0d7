/*
 * Reads and writes a table of fixed-size byte rows. The column descriptor is loaded from the root
 * heap record and gives each column's tag, offset, size and bit in a presence bitmap at the end of
 * the row. The row index maps row ids to row positions. Row bytes live either in one heap record
 * or in subnode blocks. Reads locate the row, then follow 4-byte heap or subnode ids for
 * variable-size values. Writes either collect rows and new subnodes until flush commits them
 * (open, appendRow, serializeProperties, remapReferences), or build a whole new table in a copy of
 * the heap (the write... methods); both change the shared descriptor and index header.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.generic.SortedList;
import com.aspose.email.system.exceptions.ArgumentNullException;

class MapiPropertyWriter2
{
    /**
     * Heap of records for this table: it holds the descriptor at its root record, the index header
     * and nodes, and out-of-row values addressed by 4-byte heap ids.
     */
    final RecordStore blockStore;
    /**
     * Row index whose entries map each row's id (the row's first 4 bytes) to the row's position as
     * a 4-byte value; the constructor walks it to count the rows.
     */
    final PropertyReader2 indexTable;
    /**
     * Column layout, replaced by updateDescriptor and given a new store id by commitPending and
     * the write methods; every reader goes through the current value.
     */
    private IndexHeader descriptor;
    final BlockWriter nodeAllocator;
    /**
     * Number of rows, counted at construction and raised by appendRow; it is also the position
     * recorded for the next appended row and the default limit of both enumerators.
     */
    int rowCount;
    /**
     * Node whose subnodes hold variable-size values and row blocks; a raw value of 0 means there
     * is none, and subnode values then read as null.
     */
    final BlockRef ownerRef;
    /**
     * Collects appended rows; it exists only from open or the first appendRow until flush, which
     * finishes it and sets it back to null.
     */
    private ChunkedWriter rowWriter;
    /**
     * Set by open; commitPending then updates the existing row subnode instead of allocating a new
     * one.
     */
    private boolean initialized = false;
    /**
     * Subnode entries created for copied or new values; commitPending adds them to the node during
     * flush, which then clears the list.
     */
    private final IGenericList<SubnodeEntry> pendingBlocks = new List<SubnodeEntry>();

    /**
     * Takes the allocator from the provider and loads the descriptor from the store's root record.
     * It opens the index at the descriptor's offset and counts its entries, so the store must
     * already hold a table.
     */
    public MapiPropertyWriter2(RecordStore store, BlockRef owner, BlockWriterProvider source)
    {
        this.blockStore = store;
        this.nodeAllocator = source.getBlockWriter();
        this.ownerRef = owner;

        this.descriptor = loadDescriptor(store.getRootId());

        this.indexTable = new PropertyReader2(store, this.descriptor.getOffset());
        for (IGenericEnumerator i = this.indexTable.getEntries(); i.hasNext(); i.next())
        {
            rowCount++;
        }
    }

    public int getRowCount()
    {
        return this.rowCount;
    }

    public IndexHeader getDescriptor()
    {
        return descriptor;
    }

    /**
     * The store's node; the write methods read it to start their copy of the heap.
     */
    public BlockPosition getRoot()
    {
        return this.blockStore.getNode();
    }

    /**
     * A limit of -1 enumerates up to rowCount ids.
     */
    public IGenericEnumerator<Long> getRowIds(int limit)
    {
        return new RowIdEnumerator(this,limit);
    }

    /**
     * Skips skip rows first; a limit of -1 means rowCount; a non-null filter keeps only rows whose
     * id appears in it.
     */
    public IGenericEnumerator<TableRow> getRows(int skip, int limit, IGenericList<Integer> filter)
    {
        return new RowEnumerator(this,skip,limit,filter);
    }

    /**
     * Copies a row read from other into this table's storage. Fixed-size cells are kept as they
     * are. Each present cell of the three variable-size types handled here gets its value stored
     * again in this table, and the new id is written in its place. The caller's array is left
     * unchanged. Presence and offsets come from this table's descriptor, so both tables must share
     * the column layout.
     */
    public byte[] remapReferences(MapiPropertyWriter2 other, byte[] row)
    {
        byte[] result = (byte[])Array.unboxing((Array) Array.boxing(row).deepClone());
        for (IndexEntry2 item : this.getDescriptor().getEntries())
        {
            if (isPropertyPresent(item, row))
            {
                switch (item.getLowWord())
                {
                    case 0x001E:
                    case 0x0102:
                    case 0x001F:
                    {
                        // The cell holds a 4-byte id: an entry offset of 0 names a heap record,
                        // any other offset names a subnode of the owner.
                        CompactId id = new CompactId(BitConverter.toUInt32(row,item.getLength() & 65535));
                        if (id.toEntryId().getOffset() == 0)
                        {
                            byte[] buf = other.blockStore.lookupRecord(id.getValue());
                            // An id of 0 stays as 4 zero bytes; otherwise the bytes are appended
                            // to this store and the new heap id replaces the old one in the copy.
                            byte[] key = (id.getValue() & 4294967295L) == 0L ? new byte[4] : BitConverter.getBytesUInt32(this.blockStore.appendRecord(buf));
                            ArrayCopy.copyElements(Array.boxing(key), 0, Array.boxing(result), item.getLength() & 65535, key.length);
                        }
                        else
                        {
                            // When the other table has no owner there is no subnode to read, and a
                            // null buffer is passed on to createEntry.
                            byte[] buf = other.ownerRef.getRawValue() != 0L ? other.nodeAllocator.readSubnode(other.ownerRef, id.toEntryId()) : null;
                            SubnodeEntry block = this.nodeAllocator.createEntry(buf);
                            ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesUInt32(block.getKey().getPacked())), 0, Array.boxing(result), item.getLength() & 65535, 4);
                            // The new subnode becomes part of the node only when flush runs
                            // commitPending.
                            pendingBlocks.addItem(block);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        return result;
    }

    /**
     * Works like remapReferences, but a property in cache whose tag matches a column overrides the
     * value read from the other table. For fixed-size columns the cached data is copied over the
     * cell, getKind bytes of it, so cached data must be at least that long. Only cells whose
     * presence bit is set in row are touched; a cached value for an absent cell is ignored.
     */
    public byte[] remapReferencesWith(MapiPropertyWriter2 other, byte[] row, MapiPropertyCollection cache)
    {
        byte[] result = (byte[])Array.unboxing((Array) Array.boxing(row).deepClone());
        for (IndexEntry2 item : this.getDescriptor().getEntries())
        {
            if (isPropertyPresent(item, row))
            {
                switch (item.getLowWord())
                {
                    case 0x001E:
                    case 0x0102:
                    case 0x001F:
                    {
                        CompactId id = new CompactId(BitConverter.toUInt32(row,item.getLength() & 65535));
                        if (id.toEntryId().getOffset() == 0)
                        {
                            // The cache is keyed by the column's tag, so a cached value wins over
                            // both the heap record and the old id.
                            byte[] buf = cache.containsKey(item.getAddress() & 4294967295L) ? cache.get_Item(item.getAddress() & 4294967295L).getData() :                                 other.blockStore.lookupRecord(id.getValue());
                            byte[] key = (id.getValue() & 4294967295L) == 0L ? new byte[4] : BitConverter.getBytesUInt32(this.blockStore.appendRecord(buf));
                            ArrayCopy.copyElements(Array.boxing(key), 0, Array.boxing(result), item.getLength() & 65535, key.length);
                        }
                        else
                        {
                            byte[] buf = cache.containsKey(item.getAddress() & 4294967295L) ? cache.get_Item(item.getAddress() & 4294967295L).getData() :                                 other.ownerRef.getRawValue() != 0L ? other.nodeAllocator.readSubnode(other.ownerRef, id.toEntryId()) : null;
                            SubnodeEntry block = this.nodeAllocator.createEntry(buf);
                            ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesUInt32(block.getKey().getPacked())), 0, Array.boxing(result), item.getLength() & 65535, 4);
                            pendingBlocks.addItem(block);
                        }
                        break;
                    }
                    default:
                    {
                        if (cache.containsKey(item.getAddress() & 4294967295L))
                        {
                            ArrayCopy.copyElements(Array.boxing(cache.get_Item(item.getAddress() & 4294967295L).getData()), 0, Array.boxing(result), item.getLength() & 65535, item.getKind() & 255);
                        }
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Prepares rowWriter to extend the existing rows. A heap-record store (low bits 0) is loaded
     * as the writer's starting buffer. A subnode store (low bits 31) is linked so writes continue
     * its blocks. A null or zero store starts an empty writer. Call it before appendRow when
     * existing rows must be kept.
     */
    public void open()
    {
        this.rowWriter = new ChunkedWriter(this.nodeAllocator);
        if (this.descriptor.getStore() != null && (this.descriptor.getStore().getValue() & 4294967295L) != 0)
        {
            if (this.descriptor.getStore().getLowBits() == 0)
            {
                if ((this.descriptor.getStore().getValue() & 4294967295L) != 0)
                {
                    byte[] data = this.blockStore.lookupRecord(this.descriptor.getStore().getValue());
                    this.rowWriter.setBuffer(data);
                }
            }
            else if (this.descriptor.getStore().getLowBits() == 31)
            {
                this.rowWriter.appendLink(this.blockStore.getNode(), descriptor.getStore().toEntryId());
            }
        }
        // Makes commitPending update the linked subnode rather than allocate a new row subnode.
        this.initialized = true;
    }

    /**
     * Adds a row at position rowCount: the row's first 4 bytes, read as a signed int, become its
     * id in the index, mapped to that position. With 3 rows present, a row starting with 0x40
     * inserts 0x40 → 3, and rowCount becomes 4. The bytes are written as given, so the row must
     * already be laid out as serializeRow produces.
     */
    public void appendRow(byte[] row)
    {
        Decimal key = Decimal.fromInt32(BitConverter.toInt32(row,0)).copy();

        byte[] value = BitConverter.getBytesUInt32(this.rowCount & 4294967295L);
        this.indexTable.insert(key.copy(), value);

        ++this.rowCount;
        // Created lazily so appendRow works without open; flush then allocates a new row subnode.
        if (rowWriter == null)
        {
            this.rowWriter = new ChunkedWriter(this.nodeAllocator);
        }

        this.rowWriter.write(row);
    }

    /**
     * Builds one row from a property collection. Only properties whose tag is a column are kept,
     * and those with null or empty data are dropped so their cell stays absent. Before
     * serializeRow lays out the row, non-dirty values move to other storage: large values to a
     * heap record, one tag to a fixed 512-byte record, and two tags to new subnodes whose entries
     * wait in pendingBlocks for flush.
     */
    public byte[] serializeProperties(MapiPropertyCollection properties)
    {
        SortedList<Long, PropertyEntry> row_values = new SortedList<Long, PropertyEntry>(ShiftedKeyComparator.newInstance());
        for (IndexEntry2 item : this.descriptor.getEntries())
        {
            // Tags are compared as full 32-bit values against the column's address.
            for (MapiProperty prop : (IGenericCollection<MapiProperty>) properties.getValues())
            {
                if (prop.getTag() == (item.getAddress() & 4294967295L))
                {
                    if (prop.getData() == null || prop.getData().length == 0)
                        continue;

                    row_values.addItem(prop.getTag(), new PropertyEntry(prop.getTag(), prop.getData()));
                    break;
                }
            }
        }
        for (PropertyEntry item : row_values.getValues())
        {
            // Values that needsExternalStorage flags are appended to the heap and replaced by
            // their heap id, which then fills the 4-byte cell.
            if (item.needsExternalStorage() && !item.isDirty())
            {
                long value = this.blockStore.appendRecord(item.getData());
                item.setValue(value);
            }
            else if (item.getTag() == 0x37001FL && !item.isDirty())
            {
                // This tag is always stored as a 512-byte heap record filled from the start of its
                // data.
                byte[] buf = new byte[512];
                ArrayCopy.copyElements(Array.boxing(item.getData()), 0, Array.boxing(buf), 0, Array.boxing(buf).getLength());
                long value = this.blockStore.appendRecord(buf);
                item.setValue(value);
            }

            // Only the two tags tested here, and only when not dirty, get a new subnode; its
            // packed key becomes the cell value.
            if (item.getTag() != 0x0E04001FL && item.getTag() != 0x0E03001FL || item.isDirty())
                continue;

            SubnodeEntry block = this.nodeAllocator.createEntry(item.getData());
            item.setValue(block.getKey().getPacked());
            pendingBlocks.addItem(block);
        }

        return serializeRow(row_values);
    }

    /**
     * Order matters. Pending subnodes and the row data go first, because commitPending may point
     * the descriptor at a new store and rewrite the root record. Then the index is committed, its
     * header written back at the descriptor's offset, and the store flushed. With no rowWriter (no
     * open or appendRow since the last flush), only the index and store are written.
     */
    public void flush()
    {
        if (this.rowWriter != null)
        {
            this.commitPending(pendingBlocks);
            this.pendingBlocks.clear();
            this.rowWriter = null;
        }

        this.indexTable.commit();
        this.blockStore.writeRecord(this.descriptor.getOffset(), this.indexTable.getHeader().toBytes());
        this.blockStore.flush();
    }

    /**
     * A present cell of the three fixed types handled here comes back as 8 bytes: a 4-byte
     * unsigned value widened, an 8-byte value, or one byte widened. A 4-byte cell of FF FF FF FF
     * therefore gives the long 4294967295, not -1. Variable types give the stored bytes. Absent
     * cells and other types give null.
     */
    public byte[] readPropertyValue(IndexEntry2 entry, byte[] row)
    {
        if (entry == null)
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
        if (row == null)
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

        if (isPropertyPresent(entry, row))
        {
            switch (entry.getLowWord())
            {
                case 0x0003:
                    return BitConverter.getBytesInt64(BitConverter.toUInt32(row,entry.getLength() & 65535) & 4294967295L);
                case 0x0040:
                    return BitConverter.getBytesInt64(BitConverter.toUInt64(row,entry.getLength() & 65535));
                case 0x000B:
                    return BitConverter.getBytesInt64(row[entry.getLength() & 65535] & 255);
                case 0x001E:
                case 0x0102:
                case 0x001F:
                {
                    CompactId id = new CompactId(BitConverter.toUInt32(row,entry.getLength() & 65535));
                    if (id.toEntryId().getOffset() == 0)
                        return this.blockStore.lookupRecord(id.getValue());
                    else
                    {
                        BlockPosition blockId = id.toEntryId();
                        // A subnode value needs an owner; without one the result is null rather
                        // than an error.
                        return this.ownerRef.getRawValue() != 0L ? this.nodeAllocator.readSubnode(this.ownerRef, blockId) : null;
                    }
                }
                default:
                    return null;
            }
        }

        return null;
    }

    /**
     * Writes a complete table for the given rows into a copy of this table's heap and returns the
     * reference from flushing that copy. Each collection must hold property 0x67f20003 as an int,
     * which becomes the row's key in the index. An empty list flushes the copy unchanged.
     */
    BlockRef writeCollections(IGenericList<MapiPropertyCollection> properties)
    {
        byte[] buf = this.nodeAllocator.readNode(getRoot());
        RecordStore ms = new RecordStore(buf, this.nodeAllocator);
        if (properties.size() != 0)
        {
            Dictionary subBlocks = new Dictionary<>();
            Dictionary rowIndex = new Dictionary<>();
            // Each index entry takes keySize + valueSize bytes, and leaves are filled up to 3584
            // bytes. With 4-byte keys and values that is 8 bytes per entry, so the 449th row
            // raises blockSize to 3592 and the first leaf is written with 448 entries.
            int blockLimit = (this.indexTable.getHeader().getKeySize() & 255) + (this.indexTable.getHeader().getValueSize() & 255);
            int blockSize = 0;
            Decimal key = Decimal.fromInt32(0).copy();

            for (int i = 0; i < properties.size(); i++)
            {
                Decimal rowId = Decimal.fromInt32(properties.get_Item(i).get_Item(0x67f20003L).getInt32()).copy();

                // key holds the first row id of the leaf being filled; it becomes that leaf's key
                // in the level above.
                if (i == 0)
                    rowId.copyValueTo(key);

                // a full leaf block is written out and a new one started
                blockSize += blockLimit;
                if (blockSize > 3584)
                {
                    PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter(blockLimit, rowIndex);
                    long offset = ms.appendRecord(tw.build(this.indexTable.getHeader().getKeySize(), (byte)0));
                    subBlocks.addItem(key.copy(), TypeCasts.box(Long.valueOf(offset)));
                    // The row that overflowed starts the new leaf, so blockSize restarts at one
                    // entry and key takes its id.
                    blockSize = blockLimit;
                    rowIndex.clear();
                    rowId.copyValueTo(key);
                }
                // Index values are positions 0, 1, 2, … in list order, matching the order in which
                // rows are concatenated below.
                rowIndex.addItem(rowId.copy(), BitConverter.getBytesUInt32(i & 4294967295L));
            }

            byte[] data;
            // A single leaf is the root itself, built with level byte 0. Otherwise the last
            // partial leaf is written too, the header gains a level, and a level-1 node maps each
            // leaf's first key to its record id with 4-byte values.
            if (subBlocks.size() == 0)
            {
                PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter(blockLimit, rowIndex);
                data = tw.build(this.indexTable.getHeader().getKeySize(), (byte)0);
            }
            else
            {
                if (rowIndex.size() != 0)
                {
                    PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter(blockLimit, rowIndex);
                    long block = ms.appendRecord(tw.build(this.indexTable.getHeader().getKeySize(), (byte)0));
                    subBlocks.addItem(key.copy(), TypeCasts.box(Long.valueOf(block)));
                }

                // addLevel changes this table's own index header, so the shared header now
                // describes the two-level tree.
                this.indexTable.getHeader().addLevel();
                PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter((this.indexTable.getHeader().getKeySize() & 255) + 4, subBlocks);
                data = tw.build(this.indexTable.getHeader().getKeySize(), (byte)1);
            }

            long blockOffset = ms.appendRecord(data);
            this.indexTable.getHeader().setRootBlock(blockOffset);
            // The updated index header goes into the copy at the descriptor's offset, not into
            // this table's store.
            ms.writeRecord(this.getDescriptor().getOffset(), this.indexTable.getHeader().toBytes());

            byte[] rows = null;
            for (MapiPropertyCollection raw_row : properties)
            {
                SortedList<Long, PropertyEntry> row_values = new SortedList<Long, PropertyEntry>(ShiftedKeyComparator.newInstance());
                for (IndexEntry2 item : this.getDescriptor().getEntries())
                {
                    for (MapiProperty prop : (IGenericCollection<MapiProperty>) raw_row.getValues())
                    {
                        if (prop.getTag() == (item.getAddress() & 4294967295L))
                        {
                            row_values.addItem(prop.getTag(), new PropertyEntry(prop.getTag(), prop.getData()));
                            break;
                        }
                    }
                }
                // Only heap-stored values are handled here; rows written by this method get no new
                // subnode entries.
                for (PropertyEntry item : row_values.getValues())
                {
                    if (item.needsExternalStorage() && !item.isDirty())
                    {
                        long value = ms.appendRecord(item.getData());
                        item.setValue(value);
                    }
                }

                byte[] r = serializeRow(row_values);
                // Rows are joined without padding because they all go into one heap record, which
                // readRow indexes as position × row size.
                rows = MapiFilterHelper.concat(rows, r);
            }
            long addr = ms.appendRecord(rows);
            long root = ms.getRootId();
            IndexHeader descriptor = this.getDescriptor();
            // resetStore changes this table's descriptor object, which is then written at the
            // copy's root so it names the new rows record.
            descriptor.resetStore(addr);
            ms.writeRecord(root, descriptor.toBytes(), false);
        }

        return ms.flush();
    }

    /**
     * Writes the recipients as a new table in a copy of this heap and returns a subnode entry with
     * id 0x692 for the copy and the row subnode. New columns are added first. Each recipient then
     * gets two properties set on it: the row id (0x67f20003) and a fresh unique id (0x67f30003).
     * The caller's recipient objects are therefore changed.
     */
    SubnodeEntry writeRecipients(MapiRecipientCollection recipients)
    {
        KeyValuePair<BlockPosition, BlockRef> info = new KeyValuePair<BlockPosition, BlockRef>();
        byte[] buf = this.nodeAllocator.readNode(getRoot());
        RecordStore ms = new RecordStore(buf, this.nodeAllocator);
        // Row ids start at 45 and go up by 3: 45, 48, 51, …
        Decimal key = Decimal.fromInt32(45).copy();
        byte[] rows = null;
        if (recipients.size() != 0)
        {
            // Columns must be final before row sizes or offsets are used, so the descriptor is
            // updated and written to the copy's root first.
            this.updateDescriptor(recipients);
            ms.writeRecord(ms.getRootId(), this.getDescriptor().toBytes());

            Dictionary subBlocks = new Dictionary<>();
            Dictionary rowIndex = new Dictionary<>();
            int blockLimit = (this.indexTable.getHeader().getKeySize() & 255) + (this.indexTable.getHeader().getValueSize() & 255);
            int blockSize = 0;
            // rowId holds the first key of the leaf being filled, while key is the id being
            // assigned to the current recipient.
            Decimal rowId = key.copy();

            for (int i = 0; i < recipients.size(); i++)
            {
                blockSize += blockLimit;
                if (blockSize > 3584)
                {
                    PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter(blockLimit, rowIndex);
                    long block = ms.appendRecord(tw.build(this.indexTable.getHeader().getKeySize(), (byte)0));
                    subBlocks.addItem(rowId.copy(), TypeCasts.box(Long.valueOf(block)));
                    blockSize = blockLimit;
                    rowIndex.clear();
                    key.copyValueTo(rowId);
                }

                rowIndex.addItem(key.copy(), BitConverter.getBytesUInt32(i & 4294967295L));
                // The id is stored in the index and on the recipient before rows are serialized,
                // so each row carries the id the index points to.
                MapiProperty rowIndexProp = MapiProperty.fromLong(0x67f20003L, Decimal.toInt64(key));

                recipients.get_Item(i).setProperty(rowIndexProp);
                MapiProperty recipientIdProp = MapiProperty.fromLong(0x67f30003L, nodeAllocator.getUniqueId());
                recipients.get_Item(i).setProperty(recipientIdProp);
                Decimal.add(key,Decimal.fromInt32(3)).copyValueTo(key);
            }

            byte[] data;
            if (subBlocks.size() == 0)
            {
                PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter(blockLimit, rowIndex);
                data = tw.build(this.indexTable.getHeader().getKeySize(), (byte)0);
            }
            else
            {
                if (rowIndex.size() != 0)
                {
                    PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter(blockLimit, rowIndex);
                    long block = ms.appendRecord(tw.build(this.indexTable.getHeader().getKeySize(), (byte)0));
                    subBlocks.addItem(rowId.copy(), TypeCasts.box(Long.valueOf(block)));
                }

                this.indexTable.getHeader().addLevel();
                PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter((this.indexTable.getHeader().getKeySize() & 255) + 4, subBlocks);
                data = tw.build(this.indexTable.getHeader().getKeySize(), (byte)1);
            }

            long blockOffset = ms.appendRecord(data);
            this.indexTable.getHeader().setRootBlock(blockOffset);
            ms.writeRecord(this.getDescriptor().getOffset(), this.indexTable.getHeader().toBytes());

            // c is how many whole rows fit in 8176 bytes and v the bytes left after them: a
            // 100-byte row gives c = 81 and v = 76. readRow uses the same division to find a row.
            int t = this.descriptor.getSlots()[3];
            int c = 8176 / (t & 65535);
            int v = 8176 - c * (t & 65535);
            int b = 0;
            for (MapiRecipient recipient : recipients)
            {
                SortedList<Long, PropertyEntry> row_values = new SortedList<Long, PropertyEntry>(ShiftedKeyComparator.newInstance());
                for (IndexEntry2 item : this.getDescriptor().getEntries())
                {
                    for (MapiProperty prop : (IGenericCollection<MapiProperty>) recipient.getProperties().getValues())
                    {
                        if (prop.getTag() == (item.getAddress() & 4294967295L))
                        {
                            row_values.addItem(prop.getTag(), new PropertyEntry(prop.getTag(), prop.getData()));
                            break;
                        }
                    }
                }
                for (PropertyEntry item : row_values.getValues())
                    if (item.needsExternalStorage() && !item.isDirty())
                    {
                        long value = ms.appendRecord(item.getData());
                        item.setValue(value);
                    }
                byte[] r = serializeRow(row_values);
                rows = MapiFilterHelper.concat(rows, r);
                // rows never span blocks: the rest of a full block is padded
                b++;
                if (b == c)
                {
                    byte[] padding = new byte[v];
                    rows = MapiFilterHelper.concat(rows, padding);
                    b = 0;
                }
            }
            // writeRows stores the padded rows in subnodes; info receives the row subnode position
            // and reference used for the store id and the returned entry.
            this.nodeAllocator.writeRows(rows).CloneTo(info);
            CompactId rowsId = new CompactId(info.getKey().getPacked());
            long root = ms.getRootId();
            IndexHeader descriptor = this.getDescriptor();
            descriptor.resetStore(rowsId.toEntryId().getPacked());
            ms.writeRecord(root, descriptor.toBytes());
        }

        BlockRef topRef = ms.flush();
        // The subnode reference is 0 when there were no recipients; the state records the heap
        // size plus the row bytes written.
        SubnodeEntry blocks = new SubnodeEntry(0x692L, topRef.getRawValue(), info.getValue() == null ? 0L : info.getValue().getRawValue(), 0);
        blocks.setState(ms.getSize() + (rows == null ? 0 : rows.length));
        return blocks;
    }

    /**
     * Finds tags that recipients carry but no column has; the first recipient with a new tag
     * supplies its sample value. If there are any, it builds a new descriptor that lays out all
     * columns, old and new, by size: 8-byte cells, then 4-, 2- and 1-byte cells, then the presence
     * bitmap. Only the descriptor is replaced; rows already stored keep the old layout.
     */
    private void updateDescriptor(MapiRecipientCollection recipients)
    {
        Dictionary<Long, byte[]> currentProps = new Dictionary<Long, byte[]>();
        IndexEntry2[] e = this.descriptor.getEntries();
        for (IndexEntry2 item : e)
            currentProps.addItem(item.getAddress() & 4294967295L, null);

        List<MapiProperty> addedProps = new List<MapiProperty>();
        for (MapiRecipient item : recipients)
        {
            IGenericCollection<MapiProperty> values = (IGenericCollection<MapiProperty>) item.getProperties().getValues();
            for (MapiProperty prop : values)
            {
                if (!currentProps.containsKey(prop.getTag()))
                {
                    addedProps.addItem(prop);
                    currentProps.addItem(prop.getTag(), null);
                }
            }
        }

        if (addedProps.size() == 0) //no new columns found
            return;

        IGenericList<Long> sublong = new List<Long>();
        IGenericList<Long> subint = new List<Long>();
        IGenericList<Long> subshort = new List<Long>();
        IGenericList<Long> subbyte = new List<Long>();
        for (MapiProperty item : addedProps)
        {
            if (item.getData() == null)
                continue;

            PropertyEntry entry = new PropertyEntry(item.getTag(), item.getData());
            // A new column's cell size comes from its sample value. Externally stored values take
            // a 4-byte id cell. Values of any length other than 1, 2, 4 or 8 bytes, or with null
            // data, get no cell.
            if (entry.needsExternalStorage() || entry.getData().length == 4)
            {
                subint.addItem(entry.getTag());
            }
            else if (entry.getData().length == 8)
            {
                sublong.addItem(entry.getTag());
            }
            else if (entry.getData().length == 2)
            {
                subshort.addItem(entry.getTag());
            }
            else if (entry.getData().length == 1)
            {
                subbyte.addItem(entry.getTag());
            }
        }

        // Existing columns keep their cell size (getKind) but get new offsets and bit numbers
        // below.
        for (IndexEntry2 entry : descriptor.getEntries())
        {
            switch (entry.getKind())
            {
                case 1:
                    subbyte.addItem(entry.getAddress() & 4294967295L);
                    break;
                case 2:
                    subshort.addItem(entry.getAddress() & 4294967295L);
                    break;
                case 4:
                    subint.addItem(entry.getAddress() & 4294967295L);
                    break;
                case 8:
                    sublong.addItem(entry.getAddress() & 4294967295L);
                    break;
            }
        }

        // The column count grows by the number of new tags.
        IndexHeader values_2 = new IndexHeader((byte)((descriptor.getType() & 255) + addedProps.size()), descriptor.getOffset(), descriptor.getStore().getValue());
        // Slots are running ends: 8- and 4-byte cells, then 2-byte, then 1-byte, then the bitmap
        // at one bit per column rounded up to whole bytes. For 2 long, 5 int, 1 short and 3 byte
        // columns they are 36, 38, 41 and 41 + ceil(11/8) = 43 bytes per row.
        values_2.getSlots()[0] = sublong.size() * 8 + subint.size() * 4;
        values_2.getSlots()[1] = (values_2.getSlots()[0] & 65535) + subshort.size() * 2;
        values_2.getSlots()[2] = (values_2.getSlots()[1] & 65535) + subbyte.size();
        values_2.getSlots()[3] = (int)(values_2.getSlots()[2] + DecimalMath.ceiling((sublong.size() + subint.size() + subshort.size() + subbyte.size()) / 8.0));

        List<IndexEntry2> tgIndex = new List<IndexEntry2>();
        // These two 4-byte columns always lead the row, at offsets 0 and 4 with bits 0 and 1. They
        // are removed from subint so they are not laid out twice, and the other columns start at
        // offset 8 and bit 2.
        tgIndex.addItem(new IndexEntry2(0x67f20003L, 0, (byte) 4, (byte) 0));
        tgIndex.addItem(new IndexEntry2(0x67f30003L, 4, (byte) 4, (byte) 1));
        subint.removeItem(0x67f20003L);
        subint.removeItem(0x67f30003L);

        int[] n = {2};
        int[] offset = {8};
        int[] index = {2};
        // The call order fixes the cell order: all 8-byte cells first, then 4-, 2- and 1-byte
        // cells, with offsets and bits running on across the groups.
        addColumns(tgIndex, n, offset, sublong, 8, index);
        addColumns(tgIndex, n, offset, subint, 4, index);
        addColumns(tgIndex, n, offset, subshort, 2, index);
        addColumns(tgIndex, n, offset, subbyte, 1, index);

        // Entries are sorted by EntryComparer and then copied into the new header's entry array.
        tgIndex.sort(new EntryComparer(this));
        for (int i = 0; i < tgIndex.size(); i++)
            values_2.getEntries()[i] = tgIndex.get_Item(i);

        this.descriptor = values_2;
    }

    /**
     * Appends one entry per tag with the given cell size, advancing the shared offset and bit
     * number. The one-element arrays carry the counters back to the caller so the next group
     * continues where this one ended. Two 8-byte tags at offset 8 and bit 2 get offsets 8 and 16
     * and bits 2 and 3, leaving offset 24 and bit 4.
     */
    private static void addColumns(List<IndexEntry2> tgIndex, int[] n, int[] offset, IGenericList<Long> sublong, int entrySize, int[] index)
    {
        for (Long item : sublong)
        {
            long tg = item;
            IndexEntry2 entry = new IndexEntry2(tg & 4294967295L, offset[0] & 65535, (byte)entrySize, (byte)index[0]);
            tgIndex.addItem(entry);
            n[0]++;
            index[0]++;
            offset[0] += entrySize;
        }
    }

    /**
     * Writes one row per embedded message into a copy of this heap and returns a subnode entry
     * with id 0x671. Each row's key is the packed key of the embeddedMessages entry at the same
     * position. The first entry is read even when the data list is empty, so embeddedMessages must
     * not be empty. Rows are padded per block as in writeRecipients.
     */
    SubnodeEntry writeEmbeddedMessages(IGenericList<MapiPropertyCollection> embeddedMessagesData, IGenericList<SubnodeEntry> embeddedMessages)
    {
        KeyValuePair<BlockPosition, BlockRef> info = new KeyValuePair<BlockPosition, BlockRef>();
        Decimal key = Decimal.fromInt64(embeddedMessages.get_Item(0).getKey().getPacked()).copy();
        byte[] buf = this.nodeAllocator.readNode(getRoot());
        RecordStore ms = new RecordStore(buf, this.nodeAllocator);
        if (embeddedMessagesData.size() != 0)
        {
            int blockSize = 0;
            int blockLimit = (indexTable.getHeader().getKeySize() & 255) + (indexTable.getHeader().getValueSize() & 255);

            Dictionary rowIndex = new Dictionary<>();
            Dictionary subBlocks = new Dictionary<>();

            for (int i = 0; i < embeddedMessagesData.size(); i++)
            {
                blockSize += blockLimit;
                if (blockSize > 3584)
                {
                    PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter(blockLimit, rowIndex);
                    long block = ms.appendRecord(tw.build(indexTable.getHeader().getKeySize(), (byte) 0));
                    subBlocks.addItem(key.copy(), TypeCasts.box(Long.valueOf(block)));
                    blockSize = blockLimit;
                    rowIndex.clear();
                    // The key of the overflowing row becomes the first key of the new leaf.
                    Decimal.fromInt64(embeddedMessages.get_Item(i).getKey().getPacked()).copyValueTo(key);
                }

                // Index values are positions i, stored as signed 4-byte ints.
                rowIndex.addItem(Decimal.fromInt64(embeddedMessages.get_Item(i).getKey().getPacked()).copy(), BitConverter.getBytesInt32(i));
            }

            byte[] data;
            if (subBlocks.size() == 0)
            {
                PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter(blockLimit, rowIndex);
                data = tw.build(this.indexTable.getHeader().getKeySize(), (byte) 0);
            }
            else
            {
                if (rowIndex.size() != 0)
                {
                    PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter(blockLimit, rowIndex);
                    long block = ms.appendRecord(tw.build(this.indexTable.getHeader().getKeySize(), (byte) 0));
                    subBlocks.addItem(key.copy(), TypeCasts.box(Long.valueOf(block)));
                }

                this.indexTable.getHeader().addLevel();
                PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter(((this.indexTable.getHeader().getKeySize() & 255) + 4), subBlocks);
                data = tw.build(this.indexTable.getHeader().getKeySize(), (byte) 1);
            }

            long blockOffset = ms.appendRecord(data);
            this.indexTable.getHeader().setRootBlock(blockOffset);
            ms.writeRecord(this.getDescriptor().getOffset(), this.indexTable.getHeader().toBytes());
            byte[] rows = null;

            int t = this.descriptor.getSlots()[3];
            int c = 8176 / (t & 65535);
            int v = 8176 - c * (t & 65535);
            int b = 0;
            for (int i = 0; i < embeddedMessagesData.size(); i++)
            {
                SortedList<Long, PropertyEntry> row_values = new SortedList<Long, PropertyEntry>(ShiftedKeyComparator.newInstance());
                for (IndexEntry2 item : this.getDescriptor().getEntries())
                {
                    for (MapiProperty prop : (IGenericCollection<MapiProperty>) embeddedMessagesData.get_Item(i).getValues())
                    {
                        if (prop.getTag() == (item.getAddress() & 4294967295L))
                        {
                            row_values.addItem(prop.getTag(), new PropertyEntry(prop.getTag(), prop.getData()));
                            break;
                        }
                    }
                }
                // The two id properties come from the subnode key's low 32 bits and from the
                // allocator, not from the message data.
                MapiProperty rowIndexProp = MapiProperty.fromLong(0x67f20003L, embeddedMessages.get_Item(i).getKey().getPacked() & 4294967295L);
                row_values.addItem(rowIndexProp.getTag(), new PropertyEntry(rowIndexProp.getTag(), rowIndexProp.getData()));
                MapiProperty rowIndexProp2 = MapiProperty.fromLong(0x67f30003L, nodeAllocator.getUniqueId() & 4294967295L);
                row_values.addItem(rowIndexProp2.getTag(), new PropertyEntry(rowIndexProp2.getTag(), rowIndexProp2.getData()));

                for (PropertyEntry item : row_values.getValues())
                    if (item.needsExternalStorage() && !item.isDirty())
                    {
                        long value = ms.appendRecord(item.getData());
                        item.setValue(value);
                    }
                byte[] r = this.serializeRow(row_values);
                rows = MapiFilterHelper.concat(rows, r);
                b++;
                if (b == c)
                {
                    byte[] padding = new byte[v];
                    rows = MapiFilterHelper.concat(rows, padding);
                    b = 0;
                }
            }
            this.nodeAllocator.writeRows(rows).CloneTo(info);
            CompactId rowsId = new CompactId(info.getKey().getPacked());
            long root = ms.getRootId();
            IndexHeader des = this.getDescriptor();
            des.resetStore(rowsId.toEntryId().getPacked());
            ms.writeRecord(root, des.toBytes());
        }
        BlockRef topRef = ms.flush();
        // No size state is set on this entry, unlike in writeRecipients and writeAttachments.
        return new SubnodeEntry(0x671L, topRef.getRawValue(), info.getValue() == null ? 0L : info.getValue().getRawValue(), 0);
    }

    /**
     * Follows the same steps as writeEmbeddedMessages for attachments. attachmentRows supplies
     * each row's key by position and must hold at least one entry. The returned entry also records
     * the heap size plus the row bytes as its state.
     */
    SubnodeEntry writeAttachments(MapiAttachmentCollection attachments, IGenericList<SubnodeEntry> attachmentRows)
    {
        KeyValuePair<BlockPosition, BlockRef> info = new KeyValuePair<BlockPosition, BlockRef>();
        Decimal key = Decimal.fromInt64(attachmentRows.get_Item(0).getKey().getPacked()).copy();
        byte[] rows = null;
        byte[] buf = this.nodeAllocator.readNode(getRoot());
        RecordStore ms = new RecordStore(buf, this.nodeAllocator);
        if (attachments.size() != 0)
        {
            int blockSize = 0;
            int blockLimit = (indexTable.getHeader().getKeySize() & 255) + (indexTable.getHeader().getValueSize() & 255);

            Dictionary rowIndex = new Dictionary<>();
            Dictionary subBlocks = new Dictionary<>();

            for (int i = 0; i < attachments.size(); i++)
            {
                blockSize += blockLimit;
                if (blockSize > 3584)
                {
                    PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter(blockLimit, rowIndex);
                    long block = ms.appendRecord(tw.build(indexTable.getHeader().getKeySize(), (byte) 0));
                    subBlocks.addItem(key.copy(), TypeCasts.box(Long.valueOf(block)));
                    blockSize = blockLimit;
                    rowIndex.clear();
                    Decimal.fromInt64(attachmentRows.get_Item(i).getKey().getPacked()).copyValueTo(key);
                }

                rowIndex.addItem(Decimal.fromInt64(attachmentRows.get_Item(i).getKey().getPacked()).copy(), BitConverter.getBytesInt32(i));
            }

            byte[] data;
            if (subBlocks.size() == 0)
            {
                PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter(blockLimit, rowIndex);
                data = tw.build(this.indexTable.getHeader().getKeySize(), (byte) 0);
            }
            else
            {
                if (rowIndex.size() != 0)
                {
                    PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter(blockLimit, rowIndex);
                    long block = ms.appendRecord(tw.build(this.indexTable.getHeader().getKeySize(), (byte) 0));
                    subBlocks.addItem(key.copy(), TypeCasts.box(Long.valueOf(block)));
                }

                this.indexTable.getHeader().addLevel();
                PropertyReader2.NodeWriter tw = new PropertyReader2.NodeWriter(((this.indexTable.getHeader().getKeySize() & 255) + 4), subBlocks);
                data = tw.build(this.indexTable.getHeader().getKeySize(), (byte) 1);
            }

            long blockOffset = ms.appendRecord(data);
            this.indexTable.getHeader().setRootBlock(blockOffset);
            ms.writeRecord(this.getDescriptor().getOffset(), this.indexTable.getHeader().toBytes());

            int t = this.descriptor.getSlots()[3];
            int c = 8176 / (t & 65535);
            int v = 8176 - c * (t & 65535);
            int b = 0;
            for (int i = 0; i < attachments.size(); i++)
            {
                SortedList<Long, PropertyEntry> row_values = new SortedList<Long, PropertyEntry>(ShiftedKeyComparator.newInstance());
                for (IndexEntry2 item : this.getDescriptor().getEntries())
                {
                    for (MapiProperty prop : (IGenericCollection<MapiProperty>) attachments.get_Item(i).getProperties().getValues())
                    {
                        if (prop.getTag() == (item.getAddress() & 4294967295L))
                        {
                            row_values.addItem(prop.getTag(), new PropertyEntry(prop.getTag(), prop.getData()));
                            break;
                        }
                    }
                }
                // Each attachment row gets its key's low 32 bits as row id and a fresh unique id
                // from the allocator.
                MapiProperty rowIndexProp = MapiProperty.fromLong(0x67f20003L, attachmentRows.get_Item(i).getKey().getPacked() & 4294967295L);
                row_values.addItem(rowIndexProp.getTag(), new PropertyEntry(rowIndexProp.getTag(), rowIndexProp.getData()));
                MapiProperty rowIndexProp2 = MapiProperty.fromLong(0x67f30003L, nodeAllocator.getUniqueId() & 4294967295L);
                row_values.addItem(rowIndexProp2.getTag(), new PropertyEntry(rowIndexProp2.getTag(), rowIndexProp2.getData()));

                for (PropertyEntry item : row_values.getValues())
                    if (item.needsExternalStorage() && !item.isDirty())
                    {
                        long value = ms.appendRecord(item.getData());
                        item.setValue(value);
                    }

                byte[] r = this.serializeRow(row_values);
                rows = MapiFilterHelper.concat(rows, r);
                b++;
                if (b == c)
                {
                    byte[] padding = new byte[v];
                    rows = MapiFilterHelper.concat(rows, padding);
                    b = 0;
                }
            }
            this.nodeAllocator.writeRows(rows).CloneTo(info);
            CompactId rowsId = new CompactId(info.getKey().getPacked());
            long root = ms.getRootId();
            IndexHeader des = this.getDescriptor();
            des.resetStore(rowsId.toEntryId().getPacked());
            ms.writeRecord(root, des.toBytes());
        }
        BlockRef topRef = ms.flush();
        SubnodeEntry blocks = new SubnodeEntry(0x671L, topRef.getRawValue(), info.getValue() == null ? 0L : info.getValue().getRawValue(), 0);
        blocks.setState(ms.getSize() + (rows == null ? 0 : rows.length));
        return blocks;
    }

    /**
     * Reads a record from the heap of another node, given by its raw position, through this
     * table's allocator.
     */
    public byte[] readBytes(long root, long offset)
    {
        RecordStore data = new RecordStore(new BlockPosition(root), this.nodeAllocator);
        return data.readRecord(offset);
    }

    /**
     * Releases this table's heap first, then frees the owner block when there is one with a
     * nonzero reference.
     */
    void deleteOwner()
    {
        this.blockStore.release();
        if (this.ownerRef != null)
        {
            if (this.ownerRef.getRawValue() != 0)
            {
                this.nodeAllocator.freeBlock(ownerRef);
            }
        }
    }

    /**
     * Packs one byte per bit (1 = set, anything else = clear) into bytes, first bit in the high
     * bit of each byte. Nine flags 1,0,0,0,0,0,0,0,1 need 2 bytes and give 0x80, 0x80.
     */
    private static byte[] packBits(byte[] bits)
    {
        int requiredBytes = bits.length / 8;
        if (bits.length % 8 != 0)
        {
            requiredBytes++;
        }

        byte[] res = new byte[requiredBytes];
        int bitNo = 0, byteNo = 0;
        for (int i = 0; i < bits.length; ++i)
        {
            if (bits[i] == 1)
                res[byteNo] |= (byte) (1 << (7 - bitNo));

            bitNo++;
            if (bitNo == 8)
            {
                bitNo = 0;
                byteNo++;
            }
        }

        return res;
    }

    /**
     * Lays out a row of slots[3] bytes. Each column with a matching entry in row_values has its
     * value copied to the column's offset, getKind bytes long, and its bit set. Columns without a
     * value stay zero with their bit clear. The bitmap is packed and written at slots[2], where
     * isPropertyPresent reads it.
     */
    private byte[] serializeRow(SortedList<Long, PropertyEntry> row_values)
    {
        int length = descriptor.getSlots()[3] & 65535;
        int offset = descriptor.getSlots()[2] & 65535;
        byte[] bits = new byte[length - offset];
        // One flag per bit of the bitmap's bytes; each column's getFlags selects its flag.
        bits = new byte[bits.length * 8];
        byte[] row = new byte[length];

        // Columns are keyed by offset, compared as unsigned 16-bit values.
        SortedList<Integer, IndexEntry2> index = new SortedList<Integer, IndexEntry2>(OffsetComparator.getInstance());
        for (IndexEntry2 item : descriptor.getEntries())
            index.addItem(item.getLength(), item);
        for (IndexEntry2 item : index.getValues())
        {
            byte[] value = null;
            for (PropertyEntry prop : row_values.getValues())
            {
                if (prop.getTag() == (item.getAddress() & 4294967295L))
                {
                    value = prop.getData();
                    break;
                }
            }
            if (value != null)
            {
                bits[item.getFlags() & 255] = 1;
                ArrayCopy.copyElements(Array.boxing(value), 0, Array.boxing(row), (item.getLength() & 65535), (item.getKind() & 255));
            }
        }
        bits = packBits(bits);
        ArrayCopy.copyElements(Array.boxing(bits), 0, Array.boxing(row), offset, bits.length);
        return row;
    }

    /**
     * Finishes rowWriter to get the row data's reference, then attaches it and the pending
     * subnodes to the node. When open linked an existing row subnode, its entries are updated and
     * the store id stays. Otherwise an id of kind 31 is allocated for a new row subnode, the
     * descriptor's store is pointed at it, and the descriptor is rewritten at the root record so
     * readers find the rows.
     */
    private void commitPending(IGenericList<SubnodeEntry> pendingBlocks)
    {
        BlockRef pendingRef = this.rowWriter.finish();
        if (this.initialized && descriptor.getStore().getLowBits() == 31)
        {
            this.nodeAllocator.updateEntries(pendingBlocks, pendingRef, blockStore.getNode(), descriptor.getStore().toEntryId());
        }
        else
        {
            this.nodeAllocator.reserveIds((short) 31);
            BlockPosition newRowId = this.nodeAllocator.allocateId((short) 31);
            SubnodeEntry dataSet = new SubnodeEntry(newRowId.getPacked(), pendingRef.getRawValue(), 0, this.nodeAllocator.getFormatType());

            descriptor.getStore().setEntryId(dataSet.getKey());
            // The row subnode joins the pending list, so one addEntries call adds all of them.
            pendingBlocks.addItem(dataSet);

            this.nodeAllocator.addEntries(pendingBlocks, blockStore.getNode());
            long root = this.blockStore.getRootId();
            this.blockStore.writeRecord(root, descriptor.toBytes());
        }
    }

    /** The table's column descriptions (TCINFO). */
    IndexHeader getIndex()
    {
        return descriptor;
    }

    /**
     * The value of a column in a row: null when the row's cell bit is clear; fixed-size values as the row holds
     * them; variable-size ones (strings, binary, GUID, objects, multi-valued) read through the heap or subnode id
     * the row holds.
     */
    byte[] readEntry(IndexEntry2 column, byte[] row)
    {
        if (!isPropertyPresent(column, row))
        {
            return null;
        }
        int offset = column.getLength() & 65535;
        int size = column.getKind() & 255;
        int type = column.getLowWord();
        // A type with bit 0x1000 set counts as variable-size, whatever its base type.
        boolean variable = type == 0x001E || type == 0x001F || type == 0x0102 || type == 0x0048 || type == 0x000D
            || (type & 0x1000) != 0;
        if (!variable)
        {
            // Fixed values come back as the getKind bytes at the cell's offset, not widened as in
            // readPropertyValue.
            byte[] value = new byte[size];
            ArrayCopy.copyElements(Array.boxing(row), offset, Array.boxing(value), 0, size);
            return value;
        }
        CompactId id = new CompactId(BitConverter.toUInt32(row, offset));
        // An id of 0 marks a present but empty value: an empty array, as opposed to null for an
        // absent cell.
        if ((id.getValue() & 4294967295L) == 0L)
        {
            return new byte[0];
        }
        if (id.toEntryId().getOffset() == 0)
        {
            return this.blockStore.lookupRecord(id.getValue());
        }
        return this.ownerRef != null && this.ownerRef.getRawValue() != 0L
            ? this.nodeAllocator.readSubnode(this.ownerRef, id.toEntryId()) : null;
    }

    /** The value of the column with the tag in the row with the id (null when either is not there). */
    byte[] findEntry(long rowId, long tag)
    {
        IndexEntry2 column = null;
        // Columns are found by linear search on the low 32 bits of the tag.
        for (IndexEntry2 item : this.descriptor.getEntries())
        {
            if ((item.getAddress() & 4294967295L) == (tag & 4294967295L))
            {
                column = item;
                break;
            }
        }
        if (column == null)
        {
            return null;
        }
        // The index is scanned until the id matches; the entry's value is the row's 4-byte
        // position, which is passed to readRow.
        for (IGenericEnumerator<KeyValuePair<Long, byte[]>> e = this.indexTable.getEntries(); e.hasNext(); )
        {
            KeyValuePair<Long, byte[]> entry = e.next();
            if ((entry.getKey() & 4294967295L) == (rowId & 4294967295L))
            {
                byte[] row = readRow((int) BitConverter.toUInt32(entry.getValue(), 0));
                return row == null ? null : readEntry(column, row);
            }
        }
        return null;
    }

    /** The rows from startIndex on, count of them (-1: all the rest). */
    IGenericList<byte[]> readRows(int startIndex, int count)
    {
        List<byte[]> result = new List<byte[]>();
        // The range is clipped to rowCount and a negative start to 0, so rowCount 10, startIndex 8
        // and count 5 give rows 8 and 9. Rows that readRow cannot find are left out, so the list
        // may be shorter than the range.
        int end = count < 0 ? this.rowCount : Math.min(this.rowCount, startIndex + count);
        for (int i = Math.max(0, startIndex); i < end; i++)
        {
            byte[] row = readRow(i);
            if (row != null)
            {
                result.addItem(row);
            }
        }
        return result;
    }

    /** The row at the index: rows are in one heap item, or in the blocks of a subnode (a row never spans blocks). */
    private byte[] readRow(int index)
    {
        int rowSize = this.descriptor.getSlots()[3] & 65535;
        // A zero row size or a missing store means there are no rows to read.
        if (rowSize == 0 || this.descriptor.getStore() == null)
        {
            return null;
        }
        byte[] block;
        int position;
        // Low bits 0: all rows sit back to back in one heap record.
        if (this.descriptor.getStore().getLowBits() == 0)
        {
            block = this.blockStore.lookupRecord(this.descriptor.getStore().getValue());
            position = index * rowSize;
        }
        else
        {
            // Subnode rows: each 8176-byte block holds 8176 / rowSize rows, matching the padding
            // the write methods insert. For a 100-byte row (81 rows per block), index 165 is in
            // block 2 at byte 300, as row 3 of that block.
            int rowsPerBlock = 8176 / rowSize;
            IGenericList<BlockRef> refs = this.nodeAllocator.getSubnodeRefs(this.ownerRef, this.descriptor.getStore().toEntryId());
            if (index / rowsPerBlock >= refs.size())
            {
                return null;
            }
            block = this.nodeAllocator.readBlock(refs.get_Item(index / rowsPerBlock)).getData();
            position = (index % rowsPerBlock) * rowSize;
        }
        // A row that would run past the data gives null rather than a partial row.
        if (block == null || position + rowSize > block.length)
        {
            return null;
        }
        byte[] row = new byte[rowSize];
        ArrayCopy.copyElements(Array.boxing(block), position, Array.boxing(row), 0, rowSize);
        return row;
    }

    private IndexHeader loadDescriptor(long address)
    {
        byte[] buf = blockStore.lookupRecord(address);
        // Byte 1 is the column count, the 16-bit values at 2, 4, 6 and 8 are the four slots, and
        // the 32-bit values at 10 and 14 are the index header record id and the row store id.
        // Column entries of 8 bytes each start at 22, so 3 columns sit at 22, 30 and 38.
        IndexHeader result = new IndexHeader(buf[1], BitConverter.toUInt32(buf,10), BitConverter.toUInt32(buf,14));

        result.getSlots()[0] = BitConverter.toUInt16(buf,2);
        result.getSlots()[1] = BitConverter.toUInt16(buf,4);
        result.getSlots()[2] = BitConverter.toUInt16(buf,6);
        result.getSlots()[3] = BitConverter.toUInt16(buf,8);

        for (int i = 0; i < (result.getType() & 255); i++)
        {
            result.getEntries()[i] = new IndexEntry2(BitConverter.toUInt64(buf,22 + i * 8));
        }

        return result;
    }

    private boolean isPropertyPresent(IndexEntry2 entry, byte[] row)
    {
        // The bitmap runs from slots[2] to slots[3], the end of the row. A column's getFlags is
        // its bit number counted from the high bit of the first byte, so bit 10 is mask 0x20 of
        // the bitmap's second byte.
        int offset = getDescriptor().getSlots()[2] & 65535;
        int length = (getDescriptor().getSlots()[3] & 65535) - offset;

        byte[] bits = new byte[length];
        ArrayCopy.copyElements(Array.boxing(row), offset, Array.boxing(bits), 0, bits.length);
        bits = unpackBits(bits);
        return bits[(entry.getFlags() & 255)] == 1;
    }

    /**
     * The inverse of packBits: each byte becomes 8 flags, high bit first, so 0xA0 gives
     * 1,0,1,0,0,0,0,0.
     */
    private static byte[] unpackBits(byte[] bits)
    {
        byte[] res = new byte[bits.length * 8];

        int bitNo = 0;
        for (int i = 0; i < bits.length; ++i)
        {
            bitNo = 0;
            for (int mask = 0x80; mask > 0; mask /= 2)
            {
                if ((((int) bits[i] & 255) & mask) != 0)
                    res[i * 8 + (bitNo & 255)] = 1;
                else
                    res[i * 8 + (bitNo & 255)] = 0;
                bitNo++;
            }
        }

        return res;
    }

}
