/*
 * Walks the property entries of a heap-based tree and yields each one as a tag and value pair. The
 * constructor reads the tree header from the heap root, collects the ids of all leaf blocks
 * through the index levels and loads the first leaf. Each hasNext decodes the next 8-byte entry of
 * the current leaf, moving to the next leaf when one is used up. It then resolves the value
 * inline, from the heap or from a subnode through the connection, and next returns the pair
 * prepared by hasNext.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.NotImplementedException;

class PropertyStoreEnumerator implements IGenericEnumerator {
    private final LoginAuthenticator connection;
    private final PropertyStoreReader store;
    private final IGenericList<Long> pendingIds = new List<>();
    private byte[] buffer;
    private int index = 0;
    private int offset;
    private StringPairStruct current;

    PropertyStoreEnumerator(PropertyStoreReader store, LoginAuthenticator connection) {
        this.connection = connection;
        this.store = store;
        this.loadRoot();
    }

    public StringPairStruct getCurrent() {
        return this.current;
    }

    private byte[] readValue(int type, long rawValue) {
        // Choose where the value is read from: inline, from the heap or from a subnode
        int decodeValue;
        // Inline types take case 0. Heap-only types take case 1 when the BlockPosition offset of
        // the raw value is zero, and case 4, no data, otherwise. All other types read from the
        // heap when the offset is zero (case 2) and from a subnode otherwise (case 3).
        if (PropertyStoreReader.isInlineType(type & '\uffff')) {
            decodeValue = 0;
        } else if (PropertyStoreReader.isHeapOnlyType(type & '\uffff')) {
            decodeValue = new BlockPosition(rawValue).getOffset() == 0 ? 1 : 4;
        } else {
            decodeValue = new BlockPosition(rawValue).getOffset() == 0 ? 2 : 3;
        }

        switch (decodeValue) {
            case 0:
                return com.aspose.email.internal.arrays.BooleanUtil.toBytes(rawValue & 0xffffffffL);
            case 1:
            case 2:
                // A zero raw value means no data and yields null instead of a heap read.
                return rawValue == 0L ? null : PropertyStoreReader.getHeap(this.store).read(rawValue);
            case 3:
                if (rawValue != 0L) {
                    BlockPosition nodeId = new BlockPosition(rawValue);
                    NodeBlock subnodes = PropertyStoreReader.getSubnodes(this.store);
                    // When the store carries no subnode block, it is looked up through the
                    // connection by the heap's node id.
                    if (subnodes == null) {
                        subnodes = this.connection.findSubnodes(PropertyStoreReader.getHeap(this.store).getNodeId());
                    }

                    return this.connection.readSubnode(subnodes, nodeId);
                }
            // Case 3 with a zero raw value falls through to here and also yields null.
            default:
                return null;
        }
    }

    private void loadRoot() {
        byte[] root = PropertyStoreReader.getHeap(this.store).read(PropertyStoreReader.getHeap(this.store).getRootId());
        final TreeHeader header = new TreeHeader(root);
        this.collectIds(header.getRootId(), header.getIndexLevels() & 255);
        this.index = 0;
        this.advanceBlock();
    }

    private void collectIds(long propertyId, int level) {
        if (level == 0) {
            this.pendingIds.addItem(propertyId);
        } else {
            byte[] block = PropertyStoreReader.getHeap(this.store).read(propertyId);

            // Each 8-byte entry of an index block names one child, and only its low 16 bits are
            // kept; with one index level and a 16-byte block, two leaf ids are collected in block
            // order.
            for (int i = 0; i < block.length; i += 8) {
                long ref = com.aspose.email.internal.arrays.BooleanUtil.readInt64(block, i) & 65535L;
                this.collectIds(ref & 0xffffffffL, level - 1);
            }

        }
    }

    private boolean advanceBlock() {
        if (this.index < this.pendingIds.size()) {
            this.buffer = PropertyStoreReader.getHeap(this.store).read(this.pendingIds.get_Item(this.index).longValue());
            this.offset = 0;
            ++this.index;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void dispose() {
        throw new NotImplementedException();
    }

    @Override
    public boolean hasNext() {
        // An exhausted buffer with no leaf left ends the enumeration.
        if (this.offset >= this.buffer.length && !this.advanceBlock()) {
            return false;
        } else {
            // Entry layout is low 16 bits for the key type, the next 16 bits for the property type
            // and the high 32 bits for the raw value; descriptor 0x000000500003001F gives key
            // 0x1F, type 3 and raw value 0x50.
            long descriptor = com.aspose.email.internal.arrays.BooleanUtil.readInt64(this.buffer, this.offset);
            int keyType = (int) (descriptor & 65535L);
            int flags = (int) ((descriptor & 0xffffffffL) >> 16);
            long rawValue = descriptor >> 32;
            byte[] value = this.readValue(flags, Long.valueOf(rawValue).longValue());
            this.current = new StringPairStruct(PropertyFactoryRegistry.composeTag(keyType, flags) & 0xffffffffL, value);
            this.offset += 8;
            return true;
        }
    }

    @Override
    public void reset() {
        // Rewinds to the first collected leaf without re-reading the tree header.
        this.index = 0;
        this.advanceBlock();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return this.getCurrent();
    }
}
