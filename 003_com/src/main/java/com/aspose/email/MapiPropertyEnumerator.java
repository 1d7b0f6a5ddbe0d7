/*
 * Walks the property table of a MapiPropertyStore one 8-byte record at a time. On construction it
 * reads the store's root header, collects the ids of every leaf block depth-first and loads the
 * first leaf. hasNext then decodes the record at the current offset, moving to the next leaf when
 * one runs out, and resolves the value from the record itself, a heap block or a subnode read
 * through the BTree. next only returns the entry built by the last hasNext call, so hasNext must
 * come before each next.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.NotImplementedException;

class MapiPropertyEnumerator implements IGenericEnumerator {
    private final BTree tree;
    private final MapiPropertyStore store;
    private final IGenericList<Long> blockIds = new List();
    private byte[] block;
    private int blockIndex = 0;
    private int offset;
    private MapiPropertyEntry current;

    MapiPropertyEnumerator(MapiPropertyStore store, BTree tree) {
        this.tree = tree;
        this.store = store;
        this.initialize();
    }

    public MapiPropertyEntry getCurrent() {
        return this.current;
    }

    /**
     * Inline types give the value's own low 32 bits as bytes. Other types treat it as a reference,
     * chosen by its BlockPosition type: kinds 1 and 2 are looked up as a block of the store's page
     * buffer, and kind 3 is read as a subnode through the tree. Zero references and kind 4 give
     * null.
     */
    private byte[] readValue(int type, long value) {
        byte kind;
        if (MapiPropertyStore.isInlineType(type & '\uffff')) {
            kind = 0;
        } else if (MapiPropertyStore.isEightByteType(type & '\uffff')) {
            kind = (byte)(new BlockPosition(value).getType() == 0 ? 1 : 4);
        } else {
            kind = (byte)(new BlockPosition(value).getType() == 0 ? 2 : 3);
        }

        switch(kind) {
            case 0:
                return IntegerUtils.getUnsignedBytes(value & 4294967295L);
            case 1:
            case 2:
                return value == 0L ? null : this.store.buffer.findBlock(value);
            case 3:
                if (value != 0L) {
                    BlockPosition source = (new MapiIndexReader(value)).getSource();
                    FileOffset offset = this.store.storeId;
                    if (offset == null) {
                        offset = this.tree.findOffset(this.store.buffer.getHeader());
                    }

                    return this.tree.readData(offset, source);
                }
        }

        return null;
    }

    private void initialize() {
        byte[] header = this.store.buffer.findBlock(this.store.buffer.getRootId());
        MapiHeaderReader reader = new MapiHeaderReader(header);
        this.collectLeaves(reader.getRootBlockId(), reader.getLevelCount() & 255);
        this.blockIndex = 0;
        this.moveToNextBlock();
    }

    /**
     * Recurses one level at a time; each 8 bytes of an interior block is a child id, of which only
     * the low 16 bits are kept. Leaf ids are appended in the order they are met.
     */
    private void collectLeaves(long blockId, int level) {
        if (level == 0) {
            this.blockIds.addItem(blockId);
        } else {
            byte[] data = this.store.buffer.findBlock(blockId);

            for(int index = 0; index < data.length; index += 8) {
                this.collectLeaves(BitConverter.toInt64(data, index) & 65535L & 4294967295L, level - 1);
            }

        }
    }

    private boolean moveToNextBlock() {
        if (this.blockIndex < this.blockIds.size()) {
            this.block = this.store.buffer.findBlock(this.blockIds.get_Item(this.blockIndex).longValue());
            this.offset = 0;
            ++this.blockIndex;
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
        // Loads the next leaf when the current one is used up, and returns false only when no leaf
        // block is left.
        if (this.offset >= this.block.length && !this.moveToNextBlock()) {
            return false;
        } else {
            // Record layout: bits 0 to 15 are the id, bits 16 to 31 the type, and the upper 32
            // bits the value or reference.
            long record = BitConverter.toInt64(this.block, this.offset);
            int id = (int)(record & 65535L);
            int type = (int)((record & 4294967295L) >> 16);
            byte[] data = this.readValue(type, record >> 32);
            this.current = new MapiPropertyEntry(ByteArrayJoiner.createTag(id, type) & 4294967295L, data);
            this.offset += 8;
            return true;
        }
    }

    @Override
    public void reset() {
        this.blockIndex = 0;
        this.moveToNextBlock();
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
