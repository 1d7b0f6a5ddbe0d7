/*
 * Forms the upper level of the block tree: up to 64 entries, each referring to a DataBlock of up
 * to 1021 leaves, so at most 65,344 leaves. appendItem finds a DataBlock with room, rewrites it
 * and then this block, or adds a new DataBlock. replaceItem hands the change to the DataBlock that
 * holds the leaf and then rewrites this block. Read methods walk the DataBlocks in entry order, so
 * leaf indexes run on from one DataBlock to the next. Like DataBlock, every write returns the new
 * position of the rewritten index block.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.casting.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

class IndexBlock extends BlockBase {
    /**
     * Number of DataBlock entries, not leaves; createChain sets it from the entries size and
     * appendItem increments it only when a DataBlock is added.
     */
    private int count;
    /**
     * Total leaf bytes under all DataBlocks, adjusted by each append and replace.
     */
    private long totalLength;
    private byte typeMarker = 0x01;
    private byte subtypeMarker = 0x02;
    private IGenericList<BlockRef> entries;

    public IndexBlock() {
        entries = new List<BlockRef>();
    }

    public IGenericList<BlockRef> getEntries() {
        return entries;
    }

    public byte getTypeMarker() {
        return typeMarker;
    }

    public byte getSubtypeMarker() {
        return subtypeMarker;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int value) {
        count = value;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long value) {
        totalLength = value;
    }

    @Override
    public int getSerializedSize() {
        // Eight bytes per entry plus eight, so 64 entries give 520.
        return 8 * (getEntries().size() + 1);
    }

    @Override
    public int getRecordType() {
        return 0x2;
    }

    @Override
    public byte[] getRawBytes() {
        throw new NotSupportedException();
    }

    @Override
    CipherSession replaceItem(BlockPosition position, BlockRef blockRef, byte[] data, BlockWriter writer) {
        if (data == null || Array.boxing(data).getLength() == 0) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}));
        }

        if (Array.boxing(data).getLength() > 8176) {
            throw new InvalidOperationException(InstantMessengerList$Texts.get(""));
        }

        for (int i = 0; i < entries.size(); i++) {
            DataBlock dataBlock;
            dataBlock = (DataBlock) writer.readBlock(entries.get_Item(i));
            // The old total is read before replaceItem changes the same DataBlock object.
            long oldLength = dataBlock.getTotalLength();

            for (BlockRef entry : dataBlock.getEntries()) {
                if (entry.getRawValue() == blockRef.getRawValue()) {
                    CipherSession newDataBlockId = dataBlock.replaceItem(null, blockRef, data, writer);

                    // The difference between the DataBlock's old and new totals is applied, e.g. a
                    // DataBlock going from 5000 to 5200 raises 20000 to 20200.
                    totalLength = (totalLength & 0xffffffffL) - (oldLength & 0xffffffffL);
                    totalLength += dataBlock.getTotalLength() & 0xffffffffL;

                    entries.set_Item(i, newDataBlockId.getBlock());
                    HeaderBlock indexBlockHeaderRef = writer.findHeader(getBlockId().getBlock());
                    CipherSession indexBlockRef = writer.writeBlock(this);
                    HeaderBlock indexBlockHeaderRef1 = new HeaderBlock(indexBlockRef,
                            getSerializedSize() & 0xffff, indexBlockHeaderRef.getCount());
                    if (position != null) {
                        writer.replaceHeaderAt(position, indexBlockHeaderRef1);
                    } else {
                        writer.replaceHeader(indexBlockHeaderRef, indexBlockHeaderRef1);
                    }

                    return indexBlockRef;
                }
            }
        }

        return null;
    }

    @Override
    CipherSession appendItem(BlockPosition position, byte[] data, BlockWriter writer) {
        if (data == null || Array.boxing(data).getLength() == 0) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}));
        }

        if (Array.boxing(data).getLength() > 8176) {
            throw new InvalidOperationException(BlockId$Texts.get(""));
        }

        CipherSession leafDataBlockId = writer.writeData(data, true);
        HeaderBlock headerBlock = new HeaderBlock(leafDataBlockId, Array.boxing(data).getLength(), 2);
        writer.addHeader(headerBlock);

        // Null means every DataBlock already has 1021 entries.
        DataBlock dataBlock = findWritableLeaf(writer);

        if (dataBlock != null) {
            dataBlock.getEntries().addItem(leafDataBlockId.getBlock());
            dataBlock.setCount(dataBlock.getCount() + 1);
            // The DataBlock's count and total are updated in memory before it is written at a new
            // position.
            dataBlock.setTotalLength(dataBlock.getTotalLength() + Array.boxing(data).getLength());

            HeaderBlock oldDataBlockHeaderBlock = writer.findHeader(dataBlock.getBlockId().getBlock());
            CipherSession newDataBlockId = writer.writeBlock(dataBlock);

            HeaderBlock dataBlockHeaderBlock =
                    new HeaderBlock(newDataBlockId, dataBlock.getSerializedSize(), 2);
            writer.replaceHeader(oldDataBlockHeaderBlock, dataBlockHeaderBlock);

            // The DataBlock moved, so the entry pointing at its old header's block is redirected
            // to the new id.
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get_Item(i).getRawValue() == oldDataBlockHeaderBlock.getOffset().getBlock().getRawValue()) {
                    entries.set_Item(i, newDataBlockId.getBlock());
                }
            }

            setTotalLength(getTotalLength() + Array.boxing(data).getLength());

            HeaderBlock indexBlockHeaderBlock = writer.findHeader(getBlockId().getBlock());
            CipherSession indexBlockId = writer.writeBlock(this);
            HeaderBlock indexBlockHeaderBlock1 =
                    new HeaderBlock(indexBlockId, getSerializedSize() & 0xffff, indexBlockHeaderBlock.getCount());
            if (position != null) {
                writer.replaceHeaderAt(position, indexBlockHeaderBlock1);
            } else {
                writer.replaceHeader(indexBlockHeaderBlock, indexBlockHeaderBlock1);
            }

            return indexBlockId;
        } else {
            // The throw comes after the leaf and its header have already been written above.
            if (getEntries().size() == 64) {
                throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
            } else {
                // The new DataBlock holds just this leaf, and its id is appended as the last
                // entry.
                DataBlock newDataBlock = new DataBlock();
                newDataBlock.setCount(1);
                newDataBlock.setTotalLength(Array.boxing(data).getLength());
                newDataBlock.getEntries().addItem(leafDataBlockId.getBlock());
                CipherSession dataBlockId = writer.writeBlock(newDataBlock);
                headerBlock = new HeaderBlock(dataBlockId, newDataBlock.getSerializedSize(), 0x2);
                writer.addHeader(headerBlock);

                // The count grows here because it counts DataBlocks.
                setCount(getCount() + 1);
                setTotalLength((getTotalLength() & 0xffffffffL) + Array.boxing(data).getLength());
                getEntries().addItem(dataBlockId.getBlock());

                HeaderBlock oldIndexBlockHeaderBlock = writer.findHeader(getBlockId().getBlock());
                CipherSession indexBlockId = writer.writeBlock(this);
                HeaderBlock indexBlockHeaderBlock =
                        new HeaderBlock(indexBlockId, getSerializedSize() & 0xffff,
                                oldIndexBlockHeaderBlock.getCount());
                if (position != null) {
                    writer.replaceHeaderAt(position, indexBlockHeaderBlock);
                } else {
                    writer.replaceHeader(oldIndexBlockHeaderBlock, indexBlockHeaderBlock);
                }

                return indexBlockId;
            }

        }
    }

    @Override
    public void save(BlockWriter writer) {
        if (writer.saveHeader(writer.findHeader(getBlockId().getBlock()), getBlockId().getFormat(), getState())) {
            for (BlockRef entry : getEntries()) {
                ((BlockBase) writer.readBlock(entry)).save(writer);
            }
        }
    }

    /**
     * Splits data into 8176-byte leaves grouped into DataBlocks of 1021. For example, 9,000,000
     * bytes give one DataBlock of 1021 leaves (8,347,696 bytes) and one of 80 leaves (652,304
     * bytes, the last leaf holding 6,400), so the index count is 2. Headers are added one by one
     * as each block is written; empty data leaves an index with no entries.
     */
    static CipherSession createChain(byte[] data, BlockWriter writer) {
        int dataPointer = 0;
        int blockSize = 0;
        byte[] buffer = new byte[8176];
        IndexBlock indexBlock = new IndexBlock();
        indexBlock.setTotalLength(Array.boxing(data).getLength());

        DataBlock dataBlock = new DataBlock();
        while (dataPointer < Array.boxing(data).getLength()) {
            if (Array.boxing(data).getLength() - dataPointer < Array.boxing(buffer).getLength()) {
                buffer = new byte[Array.boxing(data).getLength() - dataPointer];
            }

            ArrayCopy.copyElements(Array.boxing(data), dataPointer, Array.boxing(buffer), 0, Array.boxing(buffer).getLength());
            dataPointer += Array.boxing(buffer).getLength();
            // Running byte total for the current DataBlock, reset when that block is closed.
            blockSize += Array.boxing(buffer).getLength();

            CipherSession leafDataBlockId = writer.writeData(buffer, true);
            writer.addHeader(new HeaderBlock(leafDataBlockId, Array.boxing(buffer).getLength(), 0x2));

            dataBlock.getEntries().addItem(leafDataBlockId.getBlock());

            // Close the data block when it is full or the data has run out
            if (dataBlock.getEntries().size() == 1021 || dataPointer == Array.boxing(data).getLength()) {
                dataBlock.setCount(dataBlock.getEntries().size());
                dataBlock.setTotalLength(blockSize);

                CipherSession dataBlockId = writer.writeBlock(dataBlock);
                HeaderBlock headerBlock = new HeaderBlock(dataBlockId, dataBlock.getSerializedSize(), 0x2);
                writer.addHeader(headerBlock);

                indexBlock.getEntries().addItem(dataBlockId.getBlock());
                blockSize = 0;
                // A fresh DataBlock is started only if more data remains.
                if (dataPointer != Array.boxing(data).getLength()) {
                    dataBlock = new DataBlock();
                }
            }
        }

        indexBlock.setCount(indexBlock.getEntries().size());

        CipherSession indexBlockId = writer.writeBlock(indexBlock);
        writer.addHeader(new HeaderBlock(indexBlockId, indexBlock.getSerializedSize(), 0x2));

        return indexBlockId;
    }

    @Override
    int getItemCount(BlockWriter writer) {
        int count = 0;

        for (BlockRef entry : getEntries()) {
            DataBlock dataBlock = (DataBlock) writer.readBlock(entry);
            count = (count & 0xffff) + (dataBlock.getCount() & 0xffff);
        }

        return count;
    }

    @Override
    public byte[] serialize(BlockWriter writer) {
        IGenericList<byte[]> serializedRecords = new List<byte[]>();

        for (BlockRef entry : getEntries()) {
            serializedRecords.addItem(((BlockBase) writer.readBlock(entry)).serialize(writer));
        }

        return MapiFilterHelper.joinAll(serializedRecords);
    }

    @Override
    public void collectEntries(BlockPosition position, BlockWriter writer, IGenericList<BlockRef> result) {
        for (BlockRef entry : getEntries()) {
            ((BlockBase) writer.readBlock(entry)).collectEntries(position, writer, result);
        }
    }

    @Override
    BlockRef getEntry(int index, BlockWriter writer) {
        int relativeIndex = index;
        DataBlock dataBlock;

        for (BlockRef entry : getEntries()) {
            dataBlock = TypeCasts.as(writer.readBlock(entry), DataBlock.class);

            if (dataBlock != null) {
                if (relativeIndex < dataBlock.getEntries().size()) {
                    return dataBlock.getEntries().get_Item(relativeIndex);
                }

                relativeIndex -= dataBlock.getEntries().size();
            }
        }

        return null;
    }

    // Prefers the last data block, then any other one that still has room
    private DataBlock findWritableLeaf(BlockWriter writer) {
        // The last entry is checked first, so appends fill the newest DataBlock without reading
        // the others; the loop then scans from the front, the last one included.
        DataBlock last = (DataBlock) writer.readBlock(getEntries().get_Item(getEntries().size() - 1));
        if (last.getEntries().size() < 1021) {
            return last;
        }

        for (BlockRef entry : getEntries()) {
            DataBlock dataBlock = (DataBlock) writer.readBlock(entry);
            if (dataBlock.getEntries().size() < 1021) {
                return dataBlock;
            }
        }

        return null;
    }
}
