/*
 * Reads and writes the property table of one node: 8-byte entries of a 2-byte id, a 2-byte type
 * and a 4-byte value or reference, kept in a page store whose further blocks hold larger values,
 * while the largest values go to subnodes. Reading goes through MapiPropertyEnumerator, which uses
 * the shared buffer and storeId fields. Writing goes through the private constructor, which fills
 * the table from the sorted collection, writes subobjects and their list, then commits the buffer;
 * toEntry, toIndex and writeProperties register that result with the writer in different ways.
 * serialize builds a similar table but does not commit it.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;

import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.buffers.ArrayUtils;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

class MapiPropertyStore {
    /**
     * Offset of the subnode list; stays null when a written store had no subobjects, and the
     * enumerator then finds the offset through the tree.
     */
    FileOffset storeId = null;
    final PageStore buffer;
    /**
     * Set only by the embedded-message branch; otherwise it stays 0. toEntry copies it to the
     * returned entry.
     */
    private int attachmentSize = 0;
    /**
     * Offset returned by committing the buffer, set only by the writing constructor.
     */
    private FileOffset bufferId = null;

    /**
     * Opens an existing store at source and looks up its subnode offset in the tree.
     */
    public MapiPropertyStore(BlockPosition source, BTree tree) {
        this.buffer = new PageStore(source, tree);
        this.storeId = tree.findOffset(source);
    }

    /**
     * Opens a store through the subobject entry found under offset, taking its source, data id and
     * subnode offset from that entry.
     */
    public MapiPropertyStore(FileOffset offset, BlockPosition source, BTree tree) {
        MapiSubobjectEntry entry = tree.findEntry(offset, source);
        this.buffer = new PageStore(entry.getSource(), entry.getDataId(), tree);
        this.storeId = entry.getStoreId();
    }

    /**
     * Writes collection as a new store. Subobjects written along the way are added to entries (a
     * fresh list when null), and a subnode list is written only if that list ends up non-empty.
     */
    private MapiPropertyStore(MapiPropertyCollection collection, IGenericList<MapiSubobjectEntry> entries, MapiContext context) {
        if (entries == null) {
            entries = new List();
        }

        this.buffer = new PageStore(188, context.getWriter());
        int count = collection.size();
        // The table is reserved before any value block is appended, with 8 bytes per property;
        // properties with null data write no entry, so their share stays as zero bytes at the end.
        long tableId = this.buffer.appendBlock(new byte[8 * count]);
        byte[] table = this.buffer.findBlock(tableId);
        int position = 0;
        // Position of the attachment size value, patched once an embedded message is written
        int sizePosition = -1;
        // Sorting fixes the table order and so which properties are written before others, which
        // the size patch below depends on.
        collection.sortKeys(HighWordComparator.create());
        Iterator keys = collection.getKeys().iterator();

        while(keys.hasNext()) {
            Long key = (Long)keys.next();
            MapiProperty property = collection.get_Item(key.longValue());
            if (property.getData() != null) {
                // Values of this tag are cut to 512 bytes
                if (property.getTag() == 3604511L && property.getData().length > 512) {
                    byte[] truncated = new byte[512];
                    ArrayUtils.copy(Array.boxing(property.getData()), 0, Array.boxing(truncated), 0, Array.boxing(truncated).getLength());
                    property.setDataCopy(truncated);
                }

                switch(property.getDataType()) {
                    case 4127:
                    case 4354:
                    case 4126:
                        if (property.getMVEntries() != null && property.getMVEntries().size() != 0) {
                            byte[] serialized = this.serializeStrings(property.getMVEntries(), property.getDataType());
                            if (serialized != null) {
                                property.setDataCopy(serialized);
                            }
                        }
                    // Multi-value properties fall through here after serialization and get their
                    // table entry like any other type.
                    default:
                        // The first 2 bytes of the identifier and of the type fill the first half
                        // of the entry.
                        ArrayUtils.copy(Array.boxing(IntegerUtils.getBytes((int)property.getIdentifier())), 0, Array.boxing(table), position, 2);
                        position += 2;
                        ArrayUtils.copy(Array.boxing(IntegerUtils.getBytes(property.getDataType())), 0, Array.boxing(table), position, 2);
                        position += 2;
                        switch(classifyValueSize(property.getDataType(), property.getData().length)) {
                            case 0:
                                if (property.getTag() == 236978179L) {
                                    sizePosition = position;
                                }

                                // Copies the first 4 bytes of the data, so inline data must hold
                                // at least 4.
                                ArrayUtils.copy(Array.boxing(property.getData()), 0, Array.boxing(table), position, 4);
                                position += 4;
                                break;
                            case 1:
                            case 2:
                                // An empty unnamed value is written as a zero reference, which the
                                // enumerator reads back as null; any other value becomes a new
                                // heap block whose id fills the slot.
                                if (property.getData().length == 0 && !property.isNamed()) {
                                    ArrayUtils.copy(Array.boxing(new byte[4]), 0, Array.boxing(table), position, 4);
                                    position += 4;
                                } else {
                                    ArrayUtils.copy(Array.boxing(IntegerUtils.getBytes(this.buffer.appendBlock(property.getData()))), 0, Array.boxing(table), position, 4);
                                    position += 4;
                                }
                                break;
                            // Reached only for types that are neither inline nor eight-byte and
                            // have more than 1000 bytes of data.
                            case 3:
                                MapiObjectProperty objectProperty = null;
                                byte nodeType;
                                // Type 13 data that is an Outlook message object is written as an
                                // embedded message (node type 4); other type 13 data uses node
                                // type 9, and every other type uses node type 31.
                                if (property.getDataType() == 13) {
                                    objectProperty = TypeCasts.tryCast(property, MapiObjectProperty.class);
                                    nodeType = (byte)((objectProperty == null || !objectProperty.isOutlookMessage()) ? 9 : 4);
                                } else {
                                    nodeType = 31;
                                }

                                MapiSubobjectEntry entry;
                                if (nodeType != 4) {
                                    // Writes the raw data, then takes the next node id for this
                                    // node type and advances the counter so the next subobject
                                    // gets a new id.
                                    FileOffset offset = context.getWriter().writeData(property.getData());
                                    BlockPosition nodeId = context.getWriter().getNextNodeId(nodeType);
                                    context.getWriter().advanceNodeId(nodeType);
                                    entry = new MapiSubobjectEntry(nodeId.getValue(), offset.getBlockId(), 0L, context.getParentId());
                                    entries.addItem(entry);
                                    if (property.getDataType() == 13) {
                                        // Type 13 keeps an 8-byte heap value with the data length
                                        // in the upper 32 bits and the node id in the lower: 2000
                                        // bytes under node 0x41 give (2000 << 32) | 0x41.
                                        ArrayUtils.copy(Array.boxing(IntegerUtils.getBytes(this.buffer.appendBlock(BitConverter.getBytesUInt64((long)Array.boxing(property.getData()).getLength() << 32 | nodeId.getValue() & 4294967295L)))), 0, Array.boxing(table), position, 4);
                                        position += 4;
                                    } else {
                                        ArrayUtils.copy(Array.boxing(IntegerUtils.getBytes(nodeId.getValue())), 0, Array.boxing(table), position, 4);
                                        position += 4;
                                    }
                                } else {
                                    // The embedded message is written as its own node and
                                    // referenced like an object value, with its written size in
                                    // the upper 32 bits.
                                    MapiMessage message = MapiMessage.fromObjectProperty(objectProperty);
                                    entry = context.writeMessage(message, false);
                                    entries.addItem(entry);
                                    ArrayUtils.copy(Array.boxing(IntegerUtils.getBytes(this.buffer.appendBlock(BitConverter.getBytesUInt64((long)entry.getSize() << 32 | entry.getSource().getValue() & 4294967295L)))), 0, Array.boxing(table), position, 4);
                                    position += 4;
                                    if (objectProperty != null && objectProperty.getData() != null) {
                                        // Swaps the object's data length for the written size:
                                        // 5000 - 3000 + 3500 = 5500. This needs tag 236978179 in
                                        // the collection and already written, so that sizePosition
                                        // points at its slot.
                                        int size = collection.get_Item(236978179L).getInt32() - objectProperty.getData().length + entry.getSize();
                                        ArrayUtils.copy(Array.boxing(IntegerUtils.getUnsignedBytes(size)), 0, Array.boxing(table), sizePosition, 4);
                                        this.attachmentSize = size;
                                    }
                                }
                        }
                }
            }
        }

        // The subnode list is written only after every subobject is known.
        if (entries.size() != 0) {
            this.storeId = context.getWriter().writeSubnodes(entries, null);
        }

        // Committing last makes every block appended above part of the result.
        this.bufferId = this.getBufferId();
    }

    public FileOffset getStoreId() {
        return this.storeId;
    }

    IGenericEnumerator<MapiPropertyEntry> enumerate(BTree tree) {
        return new MapiPropertyEnumerator(this, tree);
    }

    MapiPropertyCollection toPropertyCollection(BTree tree) {
        MapiPropertyCollection collection = new MapiPropertyCollection();
        IGenericEnumerator enumerator = this.enumerate(tree);

        // next does not advance the enumerator, so both calls in the loop body return the same
        // entry.
        while(enumerator.hasNext()) {
            MapiPropertyEntry entry = (MapiPropertyEntry)enumerator.next();
            collection.add(((MapiPropertyEntry)enumerator.next()).getTagValue(), entry.toMapiProperty());
        }

        return collection;
    }

    /**
     * Writes the store and wraps its buffer and subnode offsets in a new entry of the given type,
     * carrying the patched attachment size.
     */
    static MapiSubobjectEntry toEntry(MapiPropertyCollection collection, IGenericList<MapiSubobjectEntry> entries, short type, MapiContext context) {
        MapiPropertyStore store = new MapiPropertyStore(collection, entries, context);
        MapiSubobjectEntry entry = context.getWriter().createEntry(store.bufferId, store.storeId, type);
        entry.setAttachmentSize(store.attachmentSize);
        return entry;
    }

    /**
     * Writes the store and adds it as a node under parent, passing 0 when there was no subnode
     * list.
     */
    static BlockPosition toIndex(MapiPropertyCollection collection, IGenericList<MapiSubobjectEntry> entries, short type, BlockPosition parent, MapiContext context) {
        MapiPropertyStore store = new MapiPropertyStore(collection, entries, context);
        return context.getWriter().addNode(store.bufferId, type, parent, store.storeId == null ? 0L : store.storeId.getValue());
    }

    /**
     * Writes the store and points an existing node at it, either leaving its parent as it is or
     * setting it to parent, depending on withoutParent.
     */
    static void writeProperties(MapiPropertyCollection collection, BlockPosition node, BlockPosition parent, MapiContext context, boolean withoutParent) {
        MapiPropertyStore store = new MapiPropertyStore(collection, null, context);
        if (withoutParent) {
            context.getWriter().updateNode(node, store.bufferId, store.storeId);
        } else {
            context.getWriter().updateNodeWithParent(node, store.bufferId, store.storeId, parent);
        }

    }

    /**
     * Builds a table like the writing constructor does, but with no null-data skip, truncation or
     * multi-value serialization; every large value goes to a type-31 subnode, and the page store
     * is returned uncommitted. entries must be non-null, because it is both searched and appended
     * to.
     */
    static PageStore serialize(MapiPropertyCollection collection, IGenericList<MapiSubobjectEntry> entries, MapiContext context) {
        PageStore store = new PageStore(188, context.getWriter());
        byte[] table = store.findBlock(store.appendBlock(new byte[8 * collection.size()]));
        int position = 0;
        collection.sortKeys(HighWordComparator.create());
        Iterator keys = collection.getKeys().iterator();

        while(keys.hasNext()) {
            Long key = (Long)keys.next();
            MapiProperty property = collection.get_Item(key.longValue());
            ArrayUtils.copy(Array.boxing(IntegerUtils.getBytes((int)property.getIdentifier())), 0, Array.boxing(table), position, 2);
            position += 2;
            ArrayUtils.copy(Array.boxing(IntegerUtils.getBytes(property.getDataType())), 0, Array.boxing(table), position, 2);
            position += 2;
            switch(classifyValueSize(property.getDataType(), property.getData().length)) {
                case 0:
                    ArrayUtils.copy(Array.boxing(property.getData()), 0, Array.boxing(table), position, 4);
                    position += 4;
                    break;
                case 1:
                case 2:
                    if (property.getData().length == 0 && !property.isNamed()) {
                        ArrayUtils.copy(Array.boxing(new byte[4]), 0, Array.boxing(table), position, 4);
                        position += 4;
                    } else {
                        // A 4-byte value that already names a known subobject is written as is
                        boolean isSubobjectReference = false;
                        if (property.getData().length == 4) {
                            search: {
                                Iterator entryIterator = entries.iterator();

                                MapiSubobjectEntry entry;
                                do {
                                    if (!entryIterator.hasNext()) {
                                        break search;
                                    }

                                    entry = (MapiSubobjectEntry)entryIterator.next();
                                } while(entry.getSource().getValue() != BitConverter.toInt32(property.getData(), 0));

                                isSubobjectReference = true;
                            }
                        }

                        if (isSubobjectReference) {
                            ArrayUtils.copy(Array.boxing(property.getData()), 0, Array.boxing(table), position, 4);
                            position += 4;
                        } else {
                            ArrayUtils.copy(Array.boxing(IntegerUtils.getBytes(store.appendBlock(property.getData()))), 0, Array.boxing(table), position, 4);
                            position += 4;
                        }
                    }
                    break;
                case 3:
                    FileOffset offset = context.getWriter().writeData(property.getData());
                    BlockPosition nodeId = context.getWriter().getNextNodeId((short)31);
                    context.getWriter().advanceNodeId((short)31);
                    MapiSubobjectEntry entry = new MapiSubobjectEntry(nodeId.getValue(), offset.getBlockId(), 0L, context.getParentId());
                    entries.addItem(entry);
                    ArrayUtils.copy(Array.boxing(IntegerUtils.getBytes(nodeId.getValue())), 0, Array.boxing(table), position, 4);
                    position += 4;
            }
        }

        return store;
    }

    /**
     * Types whose value fits in the 4-byte slot of a table entry.
     */
    static boolean isInlineType(int type) {
        return type == 2 || type == 3 || type == 4 || type == 10 || type == 11;
    }

    /**
     * Types with a fixed 8-byte value, always kept in a heap block.
     */
    static boolean isEightByteType(int type) {
        return type == 5 || type == 6 || type == 7 || type == 20 || type == 64 || type == 72;
    }

    /**
     * Produces the count, then one offset per value, then the concatenated values. Two Unicode
     * strings "ab" and "c" give count 2, offsets 12 and 16, and 6 data bytes, 18 bytes in all; the
     * offset past the last value is never written.
     */
    private byte[] serializeStrings(IList values, int type) {
        byte[] data = null;
        MemoryStream stream = new MemoryStream();

        byte[] result;
        try {
            BinaryWriter writer = new BinaryWriter(stream);
            writer.writeInt32(values.size());
            // The first value starts right after the count and the offsets.
            int offset = 4 + values.size() * 4;
            writer.writeInt32(offset);

            for(int index = 0; index < values.size(); ++index) {
                switch(type) {
                    case 4126:
                        offset += ((String)values.get_Item(index)).length();
                        data = ByteArrayJoiner.concat(data, Encoding.getString8Encoding().getBytes((String)values.get_Item(index)));
                        break;
                    case 4127:
                        offset += Encoding.getUnicode().getBytes((String)values.get_Item(index)).length;
                        data = ByteArrayJoiner.concat(data, Encoding.getUnicode().getBytes((String)values.get_Item(index)));
                        break;
                    case 4354:
                        offset += Array.boxing((byte[])values.get_Item(index)).getLength();
                        data = ByteArrayJoiner.concat(data, (byte[])values.get_Item(index));
                }

                if (index != values.size() - 1) {
                    writer.writeInt32(offset);
                }
            }

            // Stays null when nothing was concatenated, and the caller then keeps the property's
            // current data.
            if (data != null) {
                writer.write(data);
                writer.flush();
                result = stream.toArray();
                return result;
            }

            result = null;
        } finally {
            // The stream is disposed on every path, including when a cast or write throws.
            if (stream != null) {
                stream.dispose();
            }

        }

        return result;
    }

    // 0: stored inline, 1: fixed-size value in the heap, 2: variable value in the heap, 3: stored in a subnode
    private static int classifyValueSize(int type, int length) {
        if (isInlineType(type)) {
            return 0;
        } else if (isEightByteType(type)) {
            return 1;
        } else {
            // For a type that is neither inline nor eight-byte, 1000 bytes give 2 and 1001 bytes
            // give 3.
            return length <= 1000 ? 2 : 3;
        }
    }

    private FileOffset getBufferId() {
        return this.buffer.commit();
    }
}
