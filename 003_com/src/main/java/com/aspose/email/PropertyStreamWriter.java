/*
 * Reads, rewrites and builds a fixed-width row table kept in a PageStore, where each row holds
 * column values at fixed byte positions and ends in a bitmap marking which columns are present.
 * The constructor loads the IndexHeader from the store's root block and a BlockIterator over the
 * key index it names. Rows are then read through RowIdIterator and RowIterator, copied in with the
 * merge methods, or added with startWriting, appendRow and commit. Values too wide for a column go
 * to heap blocks or BTree subnodes, leaving a 4-byte reference. The write methods build a whole
 * new table in a fresh PageStore.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;
import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.buffers.BufferUtils;
import com.aspose.email.internal.util.UInt32Value;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.generic.SortedList;
import com.aspose.email.system.exceptions.ArgumentNullException;

class PropertyStreamWriter
{
    final PageStore store;
    final BlockIterator propertyTable;
    private final IndexHeader header;
    final BTree nodeStore;
    /**
     * Number of records found in the key index at construction, raised by one per appendRow; the
     * iterators use it as their default limit.
     */
    int rowCount;
    final FileOffset rootRef;
    /**
     * Buffer of row data, created by startWriting or by the first appendRow; commit saves subnodes
     * only while it is non-null and then drops it.
     */
    private BlockBuffer blockWriter;
    /**
     * Set by startWriting; saveSubnodes updates the existing chain only when this is true and the
     * filter type is 31.
     */
    private boolean finished = false;
    /**
     * Subnode entries created by the merges and by serializeProperties; saveSubnodes writes them
     * during commit, which then clears the list.
     */
    private final IGenericList<MapiSubobjectEntry> pendingEntries = new List<MapiSubobjectEntry>();

    /**
     * The row count is not read from any header field; it is the number of records the key index
     * enumerates.
     */
    public PropertyStreamWriter(PageStore store, FileOffset rootRef, MapiContext context)
    {
        this.store = store;
        this.nodeStore = context.getTree();
        this.rootRef = rootRef;

        // The header is read first because its getTimestamp value names the block that the
        // BlockIterator opens.
        this.header = readHeader(store.getRootId());
        this.propertyTable = new BlockIterator(store, header.getTimestamp());
        IGenericEnumerator<BlockRecord> enumerator = propertyTable.enumerateRecords();
        while (enumerator.hasNext())
        {
            enumerator.next();
            rowCount = this.getRowCount() + 1;
        }
    }

    public int getRowCount()
    {
        return rowCount;
    }

    public IndexHeader getHeader()
    {
        return header;
    }

    /**
     * The heap id is the store's header position; the write methods read that node to build their
     * new stores.
     */
    public BlockPosition getHeapId()
    {
        return store.getHeader();
    }

    /**
     * A limit of -1 means all rowCount rows.
     */
    public IGenericEnumerator<Long> iterateRowIds(int limit)
    {
        return new RowIdIterator(this, limit);
    }

    /**
     * The first skip rows are passed over, a limit of -1 means all rows, and a non-null filter
     * keeps only rows whose first 4 bytes give a BlockPosition kind in the list.
     */
    public IGenericEnumerator<EntryEnumerator> iterateRows(final int skip, final int limit, final IGenericList<Integer> filter)
    {
        return new RowIterator(this, skip, limit, filter);
    }

    /**
     * Copies a row read from source so it can be stored in this writer. Fixed columns are kept as
     * they are, while every present column of type 0x1E, 0x1F or 0x102 has its referenced value
     * read from source and stored again here, and the copy's 4-byte reference is replaced by the
     * new one.
     */
    public byte[] mergeProperties(PropertyStreamWriter source, byte[] data)
    {
        // Working on a deep clone leaves data intact, so the reference reads below still see the
        // source's values.
        byte[] result = (byte[]) Array.unboxing((Array) Array.boxing(data).deepClone());
        for (TableEntry entry : this.getHeader().getEntries())
        {
            if (hasColumnValue(entry, data))
            {
                switch (entry.getLow16())
                {
                    case 0x1e:
                    case 0x1f:
                    case 0x102:
                        {
                            // The column's 4 bytes at the entry's getSize position hold the
                            // reference; node kind 0 means a heap block in the store, any other
                            // kind a BTree subnode.
                            MapiIndexReader destIndex = new MapiIndexReader(BitConverter.toInt32(data, entry.getSize() & 0xffff));
                            byte[] block;
                            if (destIndex.getNodeId().getKind() == 0)
                            {
                                block = source.store.findBlock(destIndex.getValue());
                                byte[] newData;
                                // A zero reference stays zero: four zero bytes are written instead
                                // of appending a block.
                                if ((destIndex.getValue() & 0xffffffffL) == 0L)
                                {
                                    newData = new byte[4];
                                }
                                else
                                {
                                    newData = BitConverter.getBytesUInt32(this.store.appendBlock(block));
                                }

                                BufferUtils.blockCopy(Array.boxing(newData), 0, Array.boxing(result), entry.getSize() & 0xffff, newData.length);
                                break;
                            }
                            else
                            {
                                // If the source has no rootRef there is no subnode to read, and
                                // null is stored.
                                block = source.rootRef.getRaw() != 0L ? source.nodeStore.readSubnode(source.rootRef, destIndex.getNodeId()) : null;
                                MapiSubobjectEntry e = nodeStore.storeData(block);
                                BufferUtils.blockCopy(Array.boxing(BitConverter.getBytesUInt32(e.getId().getValue())), 0, Array.boxing(result), entry.getSize() & 0xffff, 4);
                                // The new subnode is only recorded here; commit writes it to the
                                // subnode chain.
                                this.pendingEntries.addItem(e);
                                break;
                            }
                        }
                    default:
                        break;
                }
            }
        }
        return result;
    }

    /**
     * Same as mergeProperties, but a property in overrides whose tag equals a column's tag
     * supplies that column's value in place of the source's data, for referenced and fixed columns
     * alike.
     */
    public byte[] mergeOverridingProperties(PropertyStreamWriter source, byte[] data, MapiPropertyCollection overrides)
    {
        byte[] result = (byte[]) Array.unboxing((Array) Array.boxing(data).deepClone());
        for (TableEntry entry : this.getHeader().getEntries())
        {
            if (hasColumnValue(entry, data))
            {
                switch (entry.getLow16())
                {
                    case 0x1e:
                    case 0x1f:
                    case 0x102:
                        {
                            MapiIndexReader destIndex = new MapiIndexReader(BitConverter.toInt32(data, entry.getSize() & 0xffff));
                            byte[] block;
                            if (destIndex.getNodeId().getKind() == 0)
                            {
                                // Column tags come from entry.getOffset, masked to an unsigned
                                // 32-bit value to match the override keys.
                                block = overrides.contains(entry.getOffset() & 0xffffffffL) ? overrides.get_Item(entry.getOffset() & 0xffffffffL).getData() : source.store.findBlock(destIndex.getValue());
                                byte[] newData;
                                if ((destIndex.getValue() & 0xffffffffL) == 0L)
                                {
                                    newData = new byte[4];
                                }
                                else
                                {
                                    newData = BitConverter.getBytesUInt32(this.store.appendBlock(block));
                                }

                                BufferUtils.blockCopy(Array.boxing(newData), 0, Array.boxing(result), entry.getSize() & 0xffff, newData.length);
                                break;
                            }
                            else
                            {
                                block = overrides.contains(entry.getOffset() & 0xffffffffL) ? overrides.get_Item(entry.getOffset() & 0xffffffffL).getData() : source.rootRef.getRaw() != 0L ? source.nodeStore.readSubnode(source.rootRef, destIndex.getNodeId()) : null;
                                MapiSubobjectEntry e = nodeStore.storeData(block);
                                BufferUtils.blockCopy(Array.boxing(BitConverter.getBytesUInt32(e.getId().getValue())), 0, Array.boxing(result), entry.getSize() & 0xffff, 4);
                                this.pendingEntries.addItem(e);
                                break;
                            }
                        }
                    default:
                        // For fixed columns the override bytes are copied over the column, as many
                        // as the entry's getTypeCode width.
                        if (overrides.contains(entry.getOffset() & 0xffffffffL))
                        {
                            BufferUtils.blockCopy(Array.boxing(overrides.get_Item(entry.getOffset() & 0xffffffffL).getData()), 0, Array.boxing(result), entry.getSize() & 0xffff, entry.getTypeCode() & 0xff);
                        }
                        break;
                }
            }
        }
        return result;
    }

    /**
     * Prepares appendRow: a new BlockBuffer is created and, when the header's filter has a nonzero
     * block id, it is loaded from the existing row data, either one store block (type 0) or a
     * subnode chain (type 0x1F).
     */
    public void startWriting()
    {
        blockWriter = new BlockBuffer(nodeStore);
        if (this.getHeader().getFilter() != null && (this.getHeader().getFilter().getBlockId() & 0xffffffffL) != 0L)
        {
            if (this.getHeader().getFilter().getType() == 0)
            {
                if ((this.getHeader().getFilter().getBlockId() & 0xffffffffL) != 0L)
                {
                    byte[] data = store.findBlock(this.getHeader().getFilter().getBlockId());
                    blockWriter.load(data);
                }
            }
            else if (this.getHeader().getFilter().getType() == 0x1f)
            {
                blockWriter.loadChain(store.getHeader(), this.getHeader().getFilter().getNodeId());
            }
        }

        // Set even when nothing was loaded; saveSubnodes still checks the filter type.
        finished = true;
    }

    /**
     * Adds one row: its key, the first 4 bytes of data, goes to the key index with the row's
     * number as value, and the bytes go to the row buffer.
     */
    public void appendRow(byte[] data)
    {
        UInt32Value rowKey = UInt32Value.valueOf(BitConverter.toUInt32(data, 0)).copy();
        // The number is rowCount before the increment, so with 5 existing rows the new one is
        // stored as 5 and rowCount becomes 6.
        byte[] rowId = BitConverter.getBytesUInt32(this.rowCount & 0xffffffffL);
        this.propertyTable.addRecord(rowKey.copy(), rowId);
        this.rowCount++;

        // Creates the buffer when startWriting was not called, in which case existing row data is
        // not loaded.
        if (blockWriter == null)
        {
            blockWriter = new BlockBuffer(nodeStore);
        }
        blockWriter.append(data);
    }

    /**
     * Builds row bytes for this table from a property collection. For each column the first
     * property with the same tag is taken, values that do not fit are moved out and replaced by
     * 4-byte references, and serializeRow lays out the result.
     */
    public byte[] serializeProperties(MapiPropertyCollection collection)
    {
        SortedList<Long, PropertyValueHolder> items = new SortedList<Long, PropertyValueHolder>(HighWordComparator.create());
        for (TableEntry entry : this.header.getEntries())
        {
            for (MapiProperty property : (ICollection<MapiProperty>) collection.getValues())
            {
                // A property with null or empty data counts as absent, so its column stays
                // unflagged.
                if (property.getTag() == (entry.getOffset() & 0xffffffffL) && property.getData() != null && property.getData().length != 0)
                {
                    items.addItem(property.getTag(), new PropertyValueHolder(property.getTag(), property.getData()));
                    break;
                }
            }
        }

        for (PropertyValueHolder holder : items.getValues())
        {
            // Heap blocks go into this writer's store; setLongData marks the holder dirty, so the
            // later checks in this loop skip it.
            if (holder.needsHeapStorage() && !holder.isDirty())
            {
                holder.setLongData(store.appendBlock(holder.getData()));
            }
            else if (holder.getTag() == 0x37001FL && !holder.isDirty())
            {
                // only the first 512 bytes are stored
                byte[] buffer = new byte[512];
                BufferUtils.blockCopy(Array.boxing(holder.getData()), 0, Array.boxing(buffer), 0, Array.boxing(buffer).getLength());
                holder.setLongData(store.appendBlock(buffer));
            }

            // These two tags are stored as BTree subnodes unless an earlier branch already
            // replaced the value; the new entry waits in pendingEntries for commit.
            if ((holder.getTag() == 0xE04001FL || holder.getTag() == 0xE03001FL) && !holder.isDirty())
            {
                MapiSubobjectEntry e = nodeStore.storeData(holder.getData());
                holder.setLongData(e.getId().getValue());
                this.pendingEntries.addItem(e);
            }
        }

        return serializeRow(items);
    }

    /**
     * Finishes the writes in order: subnodes first, which may rewrite the header block, then the
     * key index flush and its table header, then the store commit.
     */
    public void commit()
    {
        if (blockWriter != null)
        {
            saveSubnodes(this.pendingEntries);
            this.pendingEntries.clear();
            this.blockWriter = null;
        }

        this.propertyTable.flush();

        // The table header goes to the block named by the header's getTimestamp value, the same
        // block the constructor opened.
        store.tryUpdateBlock(this.header.getTimestamp(), this.propertyTable.getTableHeader().toBytes());

        store.commit();
    }

    /**
     * Returns a present column's value from a row, or null when the column's bit is clear or the
     * type is not handled here. Numeric types come back as 8 bytes; referenced types are read from
     * a heap block or, for other node kinds, from a subnode under rootRef.
     */
    public byte[] getPropertyValue(TableEntry entry, byte[] data)
    {
        if (entry == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        if (data == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }

        if (!this.hasColumnValue(entry, data))
        {
            return null;
        }

        switch (entry.getLow16())
        {
            case 0x0003:
                // The 4-byte value is widened as unsigned: bytes FF FF FF FF give 4294967295, not
                // -1.
                return BitConverter.getBytesInt64(BitConverter.toInt32(data, entry.getSize() & 0xffff) & 0xffffffffL);
            case 0x0040:
                return BitConverter.getBytesInt64(BitConverter.toInt64(data, entry.getSize() & 0xffff));
            case 0x001E:
            case 0x001F:
            case 0x0102:
                {
                    MapiIndexReader destIndex = new MapiIndexReader(BitConverter.toInt32(data, entry.getSize() & 0xffff));
                    byte[] block;
                    if (destIndex.getNodeId().getKind() == 0)
                    {
                        block = store.findBlock(destIndex.getValue());
                    }
                    else
                    {
                        BlockPosition destinationBlockKey = destIndex.getNodeId();
                        // With no rootRef there is no subnode tree to read, so null is returned.
                        if (rootRef.getRaw() == 0L)
                        {
                            block = null;
                        }
                        else
                        {
                            block = nodeStore.readSubnode(rootRef, destinationBlockKey);
                        }
                    }
                    return block;
                }
            case 0x000B:
                // One byte, widened to 8 bytes with a value from 0 to 255.
                return BitConverter.getBytesInt64((long) (data[entry.getSize() & 0xffff] & 0xFF));
        }

        return null;
    }

    /**
     * Builds a complete table from rows in a new PageStore. It writes a key index whose keys are
     * each row's 0x67F20003 value and whose values are row positions, then joins all serialized
     * rows into one block that the header's filter is reset to, and returns what committing that
     * store returns.
     */
    FileOffset writeRows(IGenericList<MapiPropertyCollection> rows)
    {
        byte[] headerBuffer = this.nodeStore.readNode(this.getHeapId());

        // The new store is built from the bytes of this table's heap node, read through the BTree.
        PageStore destStore = new PageStore(headerBuffer, this.nodeStore);

        // With no rows, only the new store is committed; no index or row block is added.
        if (rows.size() == 0)
        {
            return destStore.commit();
        }

        Dictionary keys = new Dictionary<>();
        Dictionary table0data = new Dictionary<>();

        int pageLoad = 0;
        // Each index record is a key plus a value, so with 4-byte keys and 4-byte values a record
        // takes 8 bytes.
        int pageRowSize = (this.propertyTable.getTableHeader().getKeySize() & 0xFF) + (this.propertyTable.getTableHeader().getValueSize() & 0xFF);
        UInt32Value chunkFirstPropKey = UInt32Value.valueOf(0).copy();
        UInt32Value lastPropKey;
        for (int idx = 0; idx < rows.size(); idx++)
        {
            // Each row must contain property 0x67F20003; its 32-bit value becomes the row's key.
            lastPropKey = UInt32Value.valueOf(rows.get_Item(idx).get_Item(0x67F20003L).getInt32()).copy();
            if (idx == 0)
            {
                lastPropKey.copyTo(chunkFirstPropKey);
            }

            pageLoad += pageRowSize;

            // Leaf pages hold at most 3584 bytes of records. At 8 bytes each, 448 fit; at idx 448
            // the load reaches 3592, so the 448 gathered records are written as a block keyed by
            // the chunk's first key, and the current row starts the next chunk.
            if (pageLoad > 3584)
            {
                long blockId = destStore.appendBlock(new PropertyTableBuilder(pageRowSize, table0data).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 0));

                keys.addItem(chunkFirstPropKey.copy(), TypeCasts.convert(Long.valueOf(blockId)));
                pageLoad = pageRowSize;
                table0data.clear();
                lastPropKey.copyTo(chunkFirstPropKey);
            }
            table0data.addItem(lastPropKey.copy(), BitConverter.getBytesUInt32(idx & 0xffffffffL));
        }

        byte[] table0;
        // A single chunk becomes the root leaf at level 0; otherwise the last chunk is written
        // too, and a level 1 root is built from records of a key plus a 4-byte block id.
        if (keys.size() == 0)
        {
            table0 = new PropertyTableBuilder(pageRowSize, table0data).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 0);
        }
        else
        {
            if (table0data.size() != 0)
            {
                long blockId = destStore.appendBlock(new PropertyTableBuilder(pageRowSize, table0data).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 0));
                keys.addItem(chunkFirstPropKey.copy(), TypeCasts.convert(Long.valueOf(blockId)));
            }

            // addIndexLevel is called once, so at most two levels are built.
            this.propertyTable.getTableHeader().addIndexLevel();

            table0 = new PropertyTableBuilder(4 + (this.propertyTable.getTableHeader().getKeySize() & 0xFF), keys).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 1);
        }

        long table0Block = destStore.appendBlock(table0);

        this.propertyTable.getTableHeader().setRoot(table0Block);

        // The index header is rewritten with the new root, at the block named by this writer's
        // header.
        destStore.tryUpdateBlock(this.getHeader().getTimestamp(), this.propertyTable.getTableHeader().toBytes());

        byte[] rowData0 = null;

        // Rows are laid out in the order of the rows list, matching the positions stored as index
        // values.
        for (MapiPropertyCollection collection : rows)
        {
            SortedList<Long, PropertyValueHolder> items = new SortedList<Long, PropertyValueHolder>(HighWordComparator.create());
            for (TableEntry entry : this.getHeader().getEntries())
            {
                for (MapiProperty property : (ICollection<MapiProperty>) collection.getValues())
                {
                    if (property.getTag() == (entry.getOffset() & 0xffffffffL))
                    {
                        items.addItem(property.getTag(), new PropertyValueHolder(property.getTag(), property.getData()));
                        break;
                    }
                }
            }

            for (PropertyValueHolder holder : items.getValues())
            {
                // Only values that need heap storage are moved, into the new store; nothing is
                // stored as a subnode here.
                if (holder.needsHeapStorage() && !holder.isDirty())
                {
                    holder.setLongData(destStore.appendBlock(holder.getData()));
                }
            }

            byte[] data = serializeRow(items);

            // Rows are joined back to back with no page padding, unlike the other write methods.
            rowData0 = ByteArrayJoiner.join(rowData0, data);
        }

        long rowData0Id = destStore.appendBlock(rowData0);

        long headerId = destStore.getRootId();
        IndexHeader header = this.getHeader();

        // header is this writer's own header object, so resetFilter changes it here as well as in
        // the bytes written to the new store's root block.
        header.resetFilter(rowData0Id);
        destStore.updateBlock(headerId, header.toBytes(), false);

        return destStore.commit();
    }

    /**
     * Builds a recipient table. Each recipient gets a key in property 0x67F20003 and the current
     * row version in 0x67F30003; then an index and page-padded row data are written, with the rows
     * as BTree large data. Returns an entry for the new store with the fixed id 1682 and a size
     * covering store and rows.
     */
    MapiSubobjectEntry writeRecipients(MapiRecipientCollection rows)
    {
        KeyValuePair<BlockPosition, FileOffset> branchNode = new KeyValuePair<BlockPosition, FileOffset>();

        byte[] headerBuffer = this.nodeStore.readNode(this.getHeapId());

        PageStore destStore = new PageStore(headerBuffer, this.nodeStore);

        // Keys start at 0x2D and rise by 3 per recipient, so three recipients get 0x2D, 0x30 and
        // 0x33, with the row positions 0, 1 and 2 as values.
        UInt32Value p = UInt32Value.valueOf(0x2D).copy();

        byte[] rowData0 = null;

        if (rows.size() != 0)
        {
            long rowId = 0;

            Dictionary keys = new Dictionary<>();
            Dictionary table0data = new Dictionary<>();

            int pageLoad = 0;
            int pageRowSize = (this.propertyTable.getTableHeader().getKeySize() & 0xFF) + (this.propertyTable.getTableHeader().getValueSize() & 0xFF);
            UInt32Value p2 = p.copy();
            for (int idx = 0; idx < rows.size(); idx++)
            {
                pageLoad += pageRowSize;
                if (pageLoad > 3584)
                {
                    long blockId = destStore.appendBlock(new PropertyTableBuilder(pageRowSize, table0data).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 0));

                    keys.addItem(p2.copy(), TypeCasts.convert(Long.valueOf(blockId)));
                    pageLoad = pageRowSize;
                    table0data.clear();
                    // p still holds the current row's key here, so the new chunk is keyed by its
                    // first row.
                    p.copyTo(p2);
                }

                table0data.addItem(p.copy(), BitConverter.getBytesUInt32(rowId & 0xffffffffL));

                MapiProperty rowProp = MapiProperty.fromLong(0x67F20003L, UInt32Value.toUInt32(p));
                // The recipients are changed in place, before the rows are serialized below, so
                // the serialized rows carry these values.
                rows.get_Item(idx).setProperty(rowProp);
                MapiProperty rowProp2 = MapiProperty.fromLong(0x67F30003L, nodeStore.getCounters().getRowVersion());
                rows.get_Item(idx).setProperty(rowProp2);
                UInt32Value.add(p, UInt32Value.valueOf(3)).copyTo(p);

                rowId++;
            }

            byte[] table0;
            if (keys.size() == 0)
            {
                table0 = new PropertyTableBuilder(pageRowSize, table0data).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 0);
            }
            else
            {
                if (table0data.size() != 0)
                {
                    long blockId = destStore.appendBlock(new PropertyTableBuilder(pageRowSize, table0data).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 0));
                    keys.addItem(p2.copy(), TypeCasts.convert(Long.valueOf(blockId)));
                }

                this.propertyTable.getTableHeader().addIndexLevel();

                table0 = new PropertyTableBuilder((4 + (this.propertyTable.getTableHeader().getKeySize() & 0xFF)), keys).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 1);
            }

            long table0Block = destStore.appendBlock(table0);

            this.propertyTable.getTableHeader().setRoot(table0Block);

            destStore.tryUpdateBlock(this.getHeader().getTimestamp(), this.propertyTable.getTableHeader().toBytes());

            // flags[3] is the row width; with 100-byte rows, 81 fit into 8176 bytes, and each full
            // page is followed by 8176 - 8100 = 76 zero bytes.
            int pageSize = this.header.getFlags()[3];
            // rows are packed into pages, the page remainder is zero padded
            int rowsOnPage = 8176 / (pageSize & 0xffff);
            int padding = 8176 - rowsOnPage * (pageSize & 0xffff);
            int cols = 0;
            for (MapiRecipient recipient : rows)
            {
                SortedList<Long, PropertyValueHolder> items = new SortedList<Long, PropertyValueHolder>(HighWordComparator.create());
                for (TableEntry entry : this.getHeader().getEntries())
                {
                    for (MapiProperty property : (ICollection<MapiProperty>) recipient.getProperties().getValues())
                    {
                        if (property.getTag() == (entry.getOffset() & 0xffffffffL))
                        {
                            items.addItem(property.getTag(), new PropertyValueHolder(property.getTag(), property.getData()));
                            break;
                        }
                    }
                }

                for (PropertyValueHolder holder : items.getValues())
                {
                    if (holder.needsHeapStorage() && !holder.isDirty())
                    {
                        holder.setLongData(destStore.appendBlock(holder.getData()));
                    }
                }

                byte[] data = serializeRow(items);

                rowData0 = ByteArrayJoiner.join(rowData0, data);

                // Padding follows only a full page, so a final partial page ends without it.
                if (++cols == rowsOnPage)
                {
                    rowData0 = ByteArrayJoiner.join(rowData0, new byte[padding]);
                    cols = 0;
                }
            }

            // The joined rows are stored as large data; the returned pair's key gives the node id
            // that the header filter is reset to, and its value gives the offset put into the
            // result.
            nodeStore.storeLargeData(rowData0).CloneTo(branchNode);

            MapiIndexReader sub0Index = new MapiIndexReader(branchNode.getKey().getValue());

            long headerId = destStore.getRootId();
            IndexHeader header = this.header;
            header.resetFilter(sub0Index.getNodeId().getValue());
            destStore.tryUpdateBlock(headerId, header.toBytes());
        }

        FileOffset rootId = destStore.commit();

        // With no recipients nothing is stored as large data, rowData0 stays null, and the size is
        // the store's alone.
        MapiSubobjectEntry result = new MapiSubobjectEntry(1682L, rootId.getRaw(), (branchNode.getValue() == null ? 0L : branchNode.getValue().getAligned()), 0);
        result.setSize(destStore.getSize() + (rowData0 == null ? 0 : rowData0.length));
        return result;
    }

    /**
     * Builds a child-object table like writeRecipients, but keys come from the ids in entries,
     * taken position by position, and the 0x67F20003 and 0x67F30003 values are added to the
     * serialized items without changing the rows. Returns an entry with the fixed id 1649; no size
     * is set.
     */
    MapiSubobjectEntry writeChildObjects(IGenericList<MapiPropertyCollection> rows, IGenericList<MapiSubobjectEntry> entries)
    {
        KeyValuePair<BlockPosition, FileOffset> branchNode = new KeyValuePair<BlockPosition, FileOffset>();

        // entries is read before the empty check, so it needs at least one item even when rows is
        // empty, and at least as many items as rows otherwise.
        UInt32Value p = UInt32Value.fromLong(entries.get_Item(0).getId().getValue()).copy();
        byte[] headerBuffer = this.nodeStore.readNode(this.getHeapId());

        PageStore destStore = new PageStore(headerBuffer, this.nodeStore);

        if (rows.size() == 0)
        {
            return new MapiSubobjectEntry(1649L, destStore.commit().getRaw(), 0L, 0);
        }

        int pageLoad = 0;
        int pageRowSize = (this.propertyTable.getTableHeader().getKeySize() & 0xFF) + (this.propertyTable.getTableHeader().getValueSize() & 0xFF);

        Dictionary table0data = new Dictionary<>();
        Dictionary keys = new Dictionary<>();

        for (int idx = 0; idx < rows.size(); idx++)
        {
            pageLoad += pageRowSize;
            if (pageLoad > 3584)
            {
                long blockId = destStore.appendBlock(new PropertyTableBuilder(pageRowSize, table0data).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 0));

                keys.addItem(p.copy(), TypeCasts.convert(Long.valueOf(blockId)));
                pageLoad = pageRowSize;
                table0data.clear();
                UInt32Value.fromLong(entries.get_Item(idx).getId().getValue()).copyTo(p);
            }

            // Index values are row positions written as signed 32-bit bytes.
            table0data.addItem(UInt32Value.fromLong(entries.get_Item(idx).getId().getValue()).copy(), BitConverter.getBytesInt32(idx));
        }

        byte[] table0;
        if (keys.size() == 0)
        {
            table0 = new PropertyTableBuilder(pageRowSize, table0data).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 0);
        }
        else
        {
            if (table0data.size() != 0)
            {
                long blockId = destStore.appendBlock(new PropertyTableBuilder(pageRowSize, table0data).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 0));
                keys.addItem(p.copy(), TypeCasts.convert(Long.valueOf(blockId)));
            }

            this.propertyTable.getTableHeader().addIndexLevel();

            table0 = new PropertyTableBuilder((4 + (this.propertyTable.getTableHeader().getKeySize() & 0xFF)), keys).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 1);
        }

        long table0Block = destStore.appendBlock(table0);

        this.propertyTable.getTableHeader().setRoot(table0Block);

        destStore.tryUpdateBlock(this.getHeader().getTimestamp(), this.propertyTable.getTableHeader().toBytes());

        byte[] rowData0 = null;

        int pageSize = this.header.getFlags()[3];
        int rowsOnPage = 8176 / (pageSize & 0xffff);
        int padding = 8176 - rowsOnPage * (pageSize & 0xffff);
        int cols = 0;

        for (int idx = 0; idx < rows.size(); idx++)
        {
            SortedList<Long, PropertyValueHolder> items = new SortedList<Long, PropertyValueHolder>(HighWordComparator.create());
            for (TableEntry entry : this.getHeader().getEntries())
            {
                for (MapiProperty property : (ICollection<MapiProperty>) rows.get_Item(idx).getValues())
                {
                    if (property.getTag() == (entry.getOffset() & 0xffffffffL))
                    {
                        items.addItem(property.getTag(), new PropertyValueHolder(property.getTag(), property.getData()));
                        break;
                    }
                }
            }

            // The row collections are not modified; the key and row version reach only the
            // serialized bytes.
            MapiProperty rowProp = MapiProperty.fromLong(0x67F20003L, entries.get_Item(idx).getId().getValue() & 0xffffffffL);
            items.addItem(rowProp.getTag(), new PropertyValueHolder(rowProp.getTag(), rowProp.getData()));
            MapiProperty rowProp2 = MapiProperty.fromLong(0x67F30003L, nodeStore.getCounters().getRowVersion() & 0xffffffffL);
            items.addItem(rowProp2.getTag(), new PropertyValueHolder(rowProp2.getTag(), rowProp2.getData()));

            for (PropertyValueHolder holder : items.getValues())
            {
                if (holder.needsHeapStorage() && !holder.isDirty())
                {
                    holder.setLongData(destStore.appendBlock(holder.getData()));
                }
            }

            byte[] data = serializeRow(items);

            rowData0 = ByteArrayJoiner.join(rowData0, data);

            if (++cols == rowsOnPage)
            {
                rowData0 = ByteArrayJoiner.join(rowData0, new byte[padding]);
                cols = 0;
            }
        }

        nodeStore.storeLargeData(rowData0).CloneTo(branchNode);

        MapiIndexReader sub0Index = new MapiIndexReader(branchNode.getKey().getValue());

        long headerId = destStore.getRootId();
        IndexHeader header = this.header;
        header.resetFilter(sub0Index.getNodeId().getValue());
        destStore.tryUpdateBlock(headerId, header.toBytes());

        // The offset is 0 when storeLargeData gave no value.
        return new MapiSubobjectEntry(1649L, destStore.commit().getRaw(), (branchNode.getValue() == null ? 0L : branchNode.getValue().getAligned()), 0);
    }

    /**
     * Same build as writeChildObjects, reading each attachment's properties, except that the
     * returned entry also carries a size: the new store's size plus the joined row bytes.
     */
    MapiSubobjectEntry writeAttachments(MapiAttachmentCollection rows, IGenericList<MapiSubobjectEntry> entries)
    {
        KeyValuePair<BlockPosition, FileOffset> branchNode = new KeyValuePair<BlockPosition, FileOffset>();

        UInt32Value p = UInt32Value.fromLong(entries.get_Item(0).getId().getValue()).copy();
        byte[] headerBuffer = this.nodeStore.readNode(this.getHeapId());

        PageStore destStore = new PageStore(headerBuffer, this.nodeStore);

        // An empty table still reports the store's size.
        if (rows.size() == 0)
        {
            MapiSubobjectEntry result = new MapiSubobjectEntry(1649L, destStore.commit().getRaw(), 0L, 0);
            result.setSize(destStore.getSize());
            return result;
        }

        int pageLoad = 0;
        int pageRowSize = (this.propertyTable.getTableHeader().getKeySize() & 0xFF) + (this.propertyTable.getTableHeader().getValueSize() & 0xFF);

        Dictionary table0data = new Dictionary<>();
        Dictionary keys = new Dictionary<>();

        for (int idx = 0; idx < rows.size(); idx++)
        {
            pageLoad += pageRowSize;
            if (pageLoad > 3584)
            {
                long blockId = destStore.appendBlock(new PropertyTableBuilder(pageRowSize, table0data).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 0));

                keys.addItem(p.copy(), TypeCasts.convert(Long.valueOf(blockId)));
                pageLoad = pageRowSize;
                table0data.clear();
                UInt32Value.fromLong(entries.get_Item(idx).getId().getValue()).copyTo(p);
            }

            table0data.addItem(UInt32Value.fromLong(entries.get_Item(idx).getId().getValue()).copy(), BitConverter.getBytesInt32(idx));
        }

        byte[] table0;
        if (keys.size() == 0)
        {
            table0 = new PropertyTableBuilder(pageRowSize, table0data).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 0);
        }
        else
        {
            if (table0data.size() != 0)
            {
                long blockId = destStore.appendBlock(new PropertyTableBuilder(pageRowSize, table0data).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 0));
                keys.addItem(p.copy(), TypeCasts.convert(Long.valueOf(blockId)));
            }

            this.propertyTable.getTableHeader().addIndexLevel();

            table0 = new PropertyTableBuilder((4 + (this.propertyTable.getTableHeader().getKeySize() & 0xFF)), keys).build(this.propertyTable.getTableHeader().getKeySize(), (byte) 1);
        }

        long table0Block = destStore.appendBlock(table0);

        this.propertyTable.getTableHeader().setRoot(table0Block);

        destStore.tryUpdateBlock(this.getHeader().getTimestamp(), this.propertyTable.getTableHeader().toBytes());

        byte[] rowData0 = null;

        int pageSize = this.header.getFlags()[3];
        int rowsOnPage = 8176 / (pageSize & 0xffff);
        int padding = 8176 - rowsOnPage * (pageSize & 0xffff);
        int cols = 0;

        for (int idx = 0; idx < rows.size(); idx++)
        {
            SortedList<Long, PropertyValueHolder> items = new SortedList<Long, PropertyValueHolder>(HighWordComparator.create());
            for (TableEntry entry : this.getHeader().getEntries())
            {
                for (MapiProperty property : (ICollection<MapiProperty>) rows.get_Item(idx).getProperties().getValues())
                {
                    if (property.getTag() == (entry.getOffset() & 0xffffffffL))
                    {
                        items.addItem(property.getTag(), new PropertyValueHolder(property.getTag(), property.getData()));
                        break;
                    }
                }
            }

            MapiProperty rowProp = MapiProperty.fromLong(0x67F20003L, entries.get_Item(idx).getId().getValue() & 0xffffffffL);
            items.addItem(rowProp.getTag(), new PropertyValueHolder(rowProp.getTag(), rowProp.getData()));
            MapiProperty rowProp2 = MapiProperty.fromLong(0x67F30003L, nodeStore.getCounters().getRowVersion() & 0xffffffffL);
            items.addItem(rowProp2.getTag(), new PropertyValueHolder(rowProp2.getTag(), rowProp2.getData()));

            for (PropertyValueHolder holder : items.getValues())
            {
                if (holder.needsHeapStorage() && !holder.isDirty())
                {
                    holder.setLongData(destStore.appendBlock(holder.getData()));
                }
            }

            byte[] data = serializeRow(items);

            rowData0 = ByteArrayJoiner.join(rowData0, data);

            if (++cols == rowsOnPage)
            {
                rowData0 = ByteArrayJoiner.join(rowData0, new byte[padding]);
                cols = 0;
            }
        }

        nodeStore.storeLargeData(rowData0).CloneTo(branchNode);

        MapiIndexReader sub0Index = new MapiIndexReader(branchNode.getKey().getValue());

        long headerId = destStore.getRootId();
        IndexHeader header = this.header;
        header.resetFilter(sub0Index.getNodeId().getValue());
        destStore.tryUpdateBlock(headerId, header.toBytes());

        MapiSubobjectEntry result = new MapiSubobjectEntry(1649L, destStore.commit().getRaw(), branchNode.getValue() == null ? 0L : branchNode.getValue().getAligned(), 0);
        result.setSize(destStore.getSize() + (rowData0 == null ? 0 : rowData0.length));
        return result;
    }

    /**
     * Opens the page store at blockId on this writer's BTree and returns its block subnodeId; this
     * writer's own store is not used.
     */
    public byte[] readBlock(long blockId, long subnodeId)
    {
        PageStore pageStore = new PageStore(new BlockPosition(blockId), nodeStore);

        byte[] data = pageStore.readBlock(subnodeId);
        return data;
    }

    /**
     * Releases the store, and frees the rootRef node when it has a nonzero aligned offset.
     */
    void release()
    {
        store.release();

        if (rootRef != null && rootRef.getAligned() != 0L)
        {
            nodeStore.freeNode(rootRef);
        }
    }

    // Packs one flag per byte into bits, most significant bit first.
    private static byte[] packBits(byte[] arr)
    {
        // Rounds up: 9 flags need 2 bytes, 16 need 2 and 17 need 3.
        int len = arr.length / 8 + (arr.length % 8 == 0 ? 0 : 1);
        byte[] bits = new byte[len];
        int ab = 0;
        int bb = 0;
        for (int idx = 0; idx < arr.length; idx++)
        {
            if (arr[idx] == 1)
            {
                bits[ab] |= (byte)(1 << (7 - bb));
            }
            if (++bb == 8)
            {
                bb = 0;
                ab++;
            }
        }

        return bits;
    }

    /**
     * Lays out one row of flags[3] bytes: each column's value is copied to its getSize position
     * with its getTypeCode width, and the column's bit is set in the bitmap that starts at
     * flags[2]. Columns without a value stay zero and unflagged.
     */
    private byte[] serializeRow(SortedList<Long, PropertyValueHolder> items)
    {
        int size = this.header.getFlags()[3] & 0xffff;
        int offset = this.header.getFlags()[2] & 0xffff;
        int len = size - offset;
        byte[] flags = new byte[len];
        // One byte per flag bit, packed later; a 20-byte row with the bitmap at 18 has 2 bitmap
        // bytes and 16 flags.
        byte[] bits = new byte[flags.length * 8];

        byte[] rowData = new byte[this.header.getFlags()[3] & 0xffff];

        // Columns are visited in ascending row position, compared by TagOrderComparator as
        // unsigned 16-bit values.
        SortedList<Integer, TableEntry> order = new SortedList<Integer, TableEntry>(TagOrderComparator.create());
        for (TableEntry entry : this.header.getEntries())
        {
            order.addItem(Integer.valueOf(entry.getSize()), entry);
        }

        for (TableEntry entry : order.getValues())
        {
            byte[] value = null;
            for (PropertyValueHolder item : items.getValues())
            {
                if (item.getTag() == (entry.getOffset() & 0xffffffffL))
                {
                    value = item.getData();
                    break;
                }
            }

            if (value != null)
            {
                // getFlags gives the column's bit number; bit 3 ends up as 0x10 in the first
                // bitmap byte after packing.
                bits[(entry.getFlags() & 0xff)] = 1;
                BufferUtils.blockCopy(Array.boxing(value), 0, Array.boxing(rowData), entry.getSize() & 0xffff, entry.getTypeCode() & 0xff);
            }
        }

        // Written last, so the bitmap overwrites anything copied into the bitmap area.
        BufferUtils.blockCopy(Array.boxing(packBits(bits)), 0, Array.boxing(rowData), offset, len);

        return rowData;
    }

    /**
     * Flushes the row buffer, then records it in a subnode chain. An existing chain of type 31 is
     * updated when startWriting ran; otherwise a new id of kind 31 is allocated, its entry is
     * appended to mapies, all entries are written, and the header is saved with the new node id.
     */
    private void saveSubnodes(IGenericList<MapiSubobjectEntry> mapies)
    {
        // flush returns the offset of the written row data, which the chain entry points to.
        FileOffset subnodeTableOffset = blockWriter.flush();

        if (finished && header.getFilter().getType() == 31)
        {
            // already exists chain block
            this.nodeStore.updateSubnodes(mapies, subnodeTableOffset, store.getHeader(), header.getFilter().getNodeId());
        }
        else
        {
            nodeStore.reserveId((short) 31);
            BlockPosition chainBlockId = nodeStore.allocateId((short) 31);
            MapiSubobjectEntry chainBlock = new MapiSubobjectEntry(chainBlockId.getValue(), subnodeTableOffset.getRaw(), 0L, nodeStore.getCurrentSize());
            // The header must get the new node id before it is serialized below, or it would still
            // name the old chain.
            header.getFilter().setNodeId(chainBlock.getId());
            mapies.addItem(chainBlock);
            this.nodeStore.writeSubnodes(mapies, store.getHeader());

            long headerId = store.getRootId();
            store.tryUpdateBlock(headerId, header.toBytes());
        }
    }

    /**
     * Parses the header block: byte 1 and the 32-bit values at bytes 10 and 14 go to the
     * constructor, four 16-bit flags come from bytes 2 to 9, and the column entries follow.
     */
    private IndexHeader readHeader(long blockId)
    {
        byte[] headerBytes = store.findBlock(blockId);

        IndexHeader indexHeader = new IndexHeader(headerBytes[1], BitConverter.toInt32(headerBytes, 10), BitConverter.toInt32(headerBytes, 14));
        indexHeader.getFlags()[0] = BitConverter.toInt16(headerBytes, 2);
        indexHeader.getFlags()[1] = BitConverter.toInt16(headerBytes, 4);
        indexHeader.getFlags()[2] = BitConverter.toInt16(headerBytes, 6);
        indexHeader.getFlags()[3] = BitConverter.toInt16(headerBytes, 8);

        for (int n = 0; n < (indexHeader.getCount() & 0xff); n++)
        {
            // Entry n is the 64-bit value at 22 + 8n, so the third entry (n = 2) starts at byte
            // 38; getCount sets how many are read.
            indexHeader.getEntries()[n] = new TableEntry(BitConverter.toInt64(headerBytes, 22 + n * 8));
        }

        return indexHeader;
    }

    /**
     * Reads the row's bitmap from flags[2] up to flags[3] and reports the column's bit; a row too
     * short for the bitmap, an empty bitmap or a bit past its end gives false rather than an
     * error.
     */
    private boolean hasColumnValue(TableEntry entry, byte[] rowData)
    {
        int offset = getHeader().getFlags()[2] & 0xffff;
        int len = (getHeader().getFlags()[3] & 0xffff) - offset;
        int bit = entry.getFlags() & 0xff;
        // With the bitmap at 18 in a 20-byte row, len is 2, so bits 0 to 15 are valid and bit 16
        // returns false.
        if (len <= 0 || offset + len > rowData.length || bit >= len * 8)
        {
            return false;
        }
        byte[] flagsBlock = new byte[len];
        BufferUtils.blockCopy(Array.boxing(rowData), offset, Array.boxing(flagsBlock), 0, len);
        byte[] bits = unpackBits(flagsBlock);
        return (bits[bit] == 1);
    }

    // Expands each bit, most significant first, into one byte holding 0 or 1.
    private static byte[] unpackBits(byte[] packed)
    {
        // Reverses packBits: the byte 0x90 expands to 1, 0, 0, 1, 0, 0, 0, 0.
        byte[] flags = new byte[packed.length * 8];
        for (int i = 0; i < packed.length; i++)
        {
            byte f = 0;
            int mask = 0x80;
            while (mask > 0)
            {
                if ((packed[i] & 0xFF & mask) != 0)
                {
                    flags[i * 8 + (f & 0xff)] = 1;
                }
                else
                {
                    flags[i * 8 + (f & 0xff)] = 0;
                }
                mask = mask / 2;
                f++;
            }
        }

        return flags;
    }
}
