/*
 * Keeps one level of a block tree that lists references to leaf data blocks, each leaf holding up
 * to 8176 bytes, together with their count and total byte length. All writes go through a
 * BlockWriter: a change first writes the leaf with writeData, then rewrites this block with
 * writeBlock and swaps its HeaderBlock. Each call therefore returns the new position of the
 * rewritten block instead of editing it in place. createChain builds a block from a byte array,
 * appendItem and replaceItem change it, and serialize, collectEntries and getEntry read the leaves
 * back in entry order.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

class DataBlock extends BlockBase {
    /**
     * Number of leaf entries as stored; createChain, setCount and appendItem keep it in step with
     * entries, replaceItem leaves it alone, and getItemCount returns it as is.
     */
    private int count;
    /**
     * Sum of the leaf lengths in bytes; arithmetic masks it with 0xffffffffL before adding or
     * subtracting, so it is handled as an unsigned 32-bit value.
     */
    private long totalLength;

    private byte typeMarker = 0x01;
    /**
     * Subtype 0x01 here, while IndexBlock uses 0x02; getRecordType likewise returns 0x1 here and
     * 0x2 there.
     */
    private byte subtypeMarker = 0x01;
    /**
     * References to leaf data blocks in write order; getSerializedSize, getEntry, serialize and
     * save all walk this list.
     */
    private IGenericList<BlockRef> entries;

    public DataBlock() {
        entries = new List<BlockRef>();
    }

    public IGenericList<BlockRef> getEntries() {
        return entries;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long value) {
        totalLength = value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int value) {
        count = value;
    }

    public byte getSubtypeMarker() {
        return subtypeMarker;
    }

    public byte getTypeMarker() {
        return typeMarker;
    }

    @Override
    public int getSerializedSize() {
        // Eight bytes per entry plus one eight-byte slot, e.g. 3 entries give 32; the full block
        // of 1021 entries gives 8 * 1022 = 8176, the same as the leaf data limit.
        return 8 * (getEntries().size() + 1);
    }

    @Override
    public int getRecordType() {
        return 0x1;
    }

    @Override
    public byte[] getRawBytes() {
        // Raw bytes are not available from this block; serialize assembles the content by reading
        // each leaf through the writer.
        throw new NotSupportedException();
    }

    @Override
    CipherSession replaceItem(BlockPosition position, BlockRef blockRef, byte[] data, BlockWriter writer) {
        if (data == null || Array.boxing(data).getLength() == 0) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}));
        }

        // Both checks come before any writer call, so a rejected call writes nothing.
        if (Array.boxing(data).getLength() > 8176) {
            throw new InvalidOperationException(BlockId$Texts.get(""));
        }

        CipherSession leafDataBlockPosition = writer.writeData(data, true);
        HeaderBlock oldHeaderBlock = writer.findHeader(blockRef);
        HeaderBlock headerBlock = new HeaderBlock(leafDataBlockPosition, Array.boxing(data).getLength(),
                oldHeaderBlock.getCount());
        writer.replaceHeader(oldHeaderBlock, headerBlock);

        totalLength = (totalLength & 0xffffffffL) - (oldHeaderBlock.getKind() & 0xffff);
        totalLength += headerBlock.getKind() & 0xffff;

        // Every entry equal to blockRef is redirected, duplicates included; if none matches, the
        // leaf and header are still written but entries stay unchanged.
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get_Item(i).getRawValue() == blockRef.getRawValue()) {
                entries.set_Item(i, leafDataBlockPosition.getBlock());
            }
        }

        // The header is looked up by this block's current id so its count can be carried over to
        // the header of the rewritten block.
        HeaderBlock indexBlockHeaderBlock = writer.findHeader(getBlockId().getBlock());
        CipherSession indexBlockPosition = writer.writeBlock(this);
        HeaderBlock indexBlockHeaderBlock1 = new HeaderBlock(indexBlockPosition, getSerializedSize(),
                indexBlockHeaderBlock.getCount());
        // With a position, the header at that slot is replaced; without one, the header found by
        // id. IndexBlock passes null when it delegates here.
        if (position != null) {
            writer.replaceHeaderAt(position, indexBlockHeaderBlock1);
        } else {
            writer.replaceHeader(indexBlockHeaderBlock, indexBlockHeaderBlock1);
        }

        return indexBlockPosition;
    }

    @Override
    CipherSession appendItem(BlockPosition position, byte[] data, BlockWriter writer) {
        if (data == null || Array.boxing(data).getLength() == 0) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}));
        }

        if (Array.boxing(data).getLength() > 8176) {
            throw new InvalidOperationException(ESearchOptions$MapiMessageParseException.decrypt(""));
        }

        CipherSession leafDataBlockPosition = writer.writeData(data, true);
        // A new leaf header starts with a count of 2, the same value createChain uses.
        HeaderBlock headerBlock = new HeaderBlock(leafDataBlockPosition, Array.boxing(data).getLength(), 2);
        writer.addHeader(headerBlock);

        // This block is full: put it and a new data block under a new index block
        if (this.getEntries().size() == 1021) {
            // This block is not rewritten here; its id becomes the first entry of the new index
            // block, and the fresh data block starts with count 1 and the leaf's length.
            DataBlock nextDataBlock = new DataBlock();
            nextDataBlock.setCount(1);
            nextDataBlock.setTotalLength(Array.boxing(data).getLength());
            nextDataBlock.getEntries().addItem(leafDataBlockPosition.getBlock());
            CipherSession nextDataBlockPosition = writer.writeBlock(nextDataBlock);

            HeaderBlock nextDataBlockHeaderBlock =
                    new HeaderBlock(nextDataBlockPosition, nextDataBlock.getSerializedSize(), 2);
            writer.addHeader(nextDataBlockHeaderBlock);

            IndexBlock newIndexBlock = new IndexBlock();
            newIndexBlock.setCount(2);
            // Index total is this block's unsigned total plus the new leaf, e.g. 8,000,000 + 500 =
            // 8,000,500.
            newIndexBlock.setTotalLength((getTotalLength() & 0xffffffffL) + (Array.boxing(data).getLength() & 0xffffffffL));
            newIndexBlock.getEntries().addItem(getBlockId().getBlock());
            newIndexBlock.getEntries().addItem(nextDataBlockPosition.getBlock());

            HeaderBlock oldIndexBlockHeaderBlock = writer.findHeader(getBlockId().getBlock());

            CipherSession newIndexBlockPosition = writer.writeBlock(newIndexBlock);
            HeaderBlock newIndexBlockHeaderBlock = new HeaderBlock(newIndexBlockPosition,
                    newIndexBlock.getSerializedSize() & 0xffff, oldIndexBlockHeaderBlock.getCount());

            // The index header is added rather than replacing this block's header, because this
            // block stays referenced as the index's first entry.
            if (position != null) {
                writer.addHeaderAt(position, newIndexBlockHeaderBlock);
            } else {
                writer.addHeader(newIndexBlockHeaderBlock);
            }

            return newIndexBlockPosition;
        } else {
            // Room left: the leaf joins this block, count and total grow, and the block is
            // rewritten.
            this.getEntries().addItem(leafDataBlockPosition.getBlock());
            count++;
            totalLength = (totalLength & 0xffffffffL) + Array.boxing(data).getLength();

            HeaderBlock indexBlockHeaderBlock = writer.findHeader(getBlockId().getBlock());
            CipherSession indexBlockPosition = writer.writeBlock(this);
            HeaderBlock indexBlockHeaderBlock1 = new HeaderBlock(indexBlockPosition, getSerializedSize() & 0xffff,
                    indexBlockHeaderBlock.getCount());
            if (position != null) {
                writer.replaceHeaderAt(position, indexBlockHeaderBlock1);
            } else {
                writer.replaceHeader(indexBlockHeaderBlock, indexBlockHeaderBlock1);
            }

            return indexBlockPosition;

        }
    }

    @Override
    public void save(BlockWriter writer) {
        // Entries are saved only when saveHeader reports true for this block's header.
        if (writer.saveHeader(writer.findHeader(getBlockId().getBlock()), getBlockId().getFormat(), getState())) {
            for (BlockRef entry : getEntries()) {
                writer.saveEntry(entry);
            }
        }
    }

    /**
     * Cuts data into 8176-byte leaves, e.g. 20000 bytes become leaves of 8176, 8176 and 3648,
     * giving count 3 and a serialized size of 32. The leaf headers and then this block's header
     * are added in one addHeaders call; with empty data the loop is skipped and the block has no
     * entries.
     */
    static CipherSession createChain(byte[] data, BlockWriter writer) {
        int dataPointer = 0;
        byte[] buffer = new byte[8176];
        DataBlock dataBlock = new DataBlock();
        IGenericList<HeaderBlock> headerBlocks = new List<HeaderBlock>();

        while (dataPointer < Array.boxing(data).getLength()) {
            // The buffer shrinks for the final partial chunk so the last leaf holds exactly the
            // remaining bytes.
            if (Array.boxing(data).getLength() - dataPointer < Array.boxing(buffer).getLength()) {
                buffer = new byte[Array.boxing(data).getLength() - dataPointer];
            }

            ArrayCopy.copyElements(Array.boxing(data), dataPointer, Array.boxing(buffer), 0, Array.boxing(buffer).getLength());
            dataPointer += Array.boxing(buffer).getLength();

            CipherSession leafDataBlockPosition = writer.writeData(buffer, true);
            headerBlocks.addItem(
                    new HeaderBlock(leafDataBlockPosition, Array.boxing(buffer).getLength(), 2));

            dataBlock.getEntries().addItem(leafDataBlockPosition.getBlock());
        }

        dataBlock.setCount(dataBlock.getEntries().size());
        dataBlock.setTotalLength(Array.boxing(data).getLength());

        CipherSession indexBlockPosition = writer.writeBlock(dataBlock);
        headerBlocks.addItem(new HeaderBlock(indexBlockPosition, dataBlock.getSerializedSize(), 0x02));
        writer.addHeaders(headerBlocks);

        return indexBlockPosition;
    }

    @Override
    int getItemCount(BlockWriter writer) {
        // Returns the stored count, not the size of the entries list.
        return this.getCount();
    }

    @Override
    public byte[] serialize(BlockWriter writer) {
        IGenericList<byte[]> serializedRecords = new List<byte[]>();

        for (BlockRef entry : getEntries()) {
            // Each entry is read back through the writer and cast to RawBytesProperty; the leaf
            // bytes are joined in entry order.
            RawBytesProperty record = (RawBytesProperty) writer.readBlock(entry);
            serializedRecords.addItem(record.getData());
        }

        return MapiFilterHelper.joinAll(serializedRecords);
    }

    @Override
    public void collectEntries(BlockPosition position, BlockWriter writer, IGenericList<BlockRef> result) {
        // The position is not used; references are appended to result in entry order.
        for (BlockRef entry : getEntries()) {
            result.addItem(entry);
        }
    }

    @Override
    BlockRef getEntry(int index, BlockWriter writer) {
        // The index maps straight onto the entries list, since all leaves are direct children
        // here.
        return this.getEntries().get_Item(index);
    }
}
