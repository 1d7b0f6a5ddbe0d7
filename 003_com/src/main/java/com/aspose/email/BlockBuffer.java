/*
 * Splits a data stream into fixed 8176-byte leaf blocks written through the BTree and builds the
 * index over them. Leaf offsets collect until 1021 of them fill one index node, and index nodes
 * collect into a single chain node when more than one is needed. resolveReference may first reload
 * an existing stream so that new data is appended to it. write is then called for each piece of
 * data, and finish flushes the tail, releases the reloaded blocks and returns the root block.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

class BlockBuffer {
    private final IGenericList<FileOffset> leafBlocks = new List<FileOffset>();
    private final IGenericList<FileOffset> indexBlocks = new List<FileOffset>();
    private final BTree blockWriter;
    /**
     * Unwritten tail of the stream; null before the first write or reload.
     */
    private byte[] pending = null;
    /**
     * Blocks loaded from an existing stream; finish releases them because their content is written
     * again.
     */
    private final IGenericList<FileOffset> referenced = new List<FileOffset>();

    BlockBuffer(BTree blockWriter) {
        this.blockWriter = blockWriter;
    }

    void setPending(byte[] pending) {
        this.pending = pending;
    }

    /**
     * Finds the node descriptor for key, finds the subobject id under its second link and loads
     * that block. A raw block becomes the pending tail. For an index or chain node, every child
     * except the last is kept as an already-written block, and the last child is expanded into
     * pending.
     */
    void resolveReference(BlockPosition key, BlockPosition id) {
        ItemEntry descriptor = blockWriter.getNodeDescriptor(key);
        MapiSubobjectEntry entry = blockWriter.findEntry(descriptor.getSecondLink(), id);
        InfoHolder holder = blockWriter.loadBlock(entry.getBlock());
        referenced.addItem(entry.getBlock());
        if (holder instanceof RawNode) {
            pending = holder.getData();
        } else {
            IndexNode index = holder instanceof IndexNode ? (IndexNode) holder : null;
            if (index != null) {
                expandIndexNode(index);
            } else {
                expandChainNode(holder instanceof ChainNode ? (ChainNode) holder : null);
            }
        }
    }

    void write(byte[] data) {
        // Pads the pending data to a full leaf block once the new data would overflow it.
        if (pending != null && pending.length <= 8176 && pending.length
                + data.length > 8176) {
            pending = ByteArrayJoiner.concat(pending, new byte[8176 - pending.length]);
            leafBlocks.addItem(blockWriter.writeContent(pending));
            pending = null;
            // A full index node covers 1021 * 8176 = 8,347,696 bytes; writeLeafIndex clears the
            // leaf list and moves the node's offset to indexBlocks.
            if (leafBlocks.size() == 1021) {
                writeLeafIndex(leafBlocks.size() * 8176);
            }
        }
        pending = ByteArrayJoiner.concat(pending, data);
    }

    FileOffset finish() {
        // Bytes held by the current, not yet indexed leaves plus the pending tail.
        long chunkDataSize = leafBlocks.size() * 8176 + (pending != null ? pending.length : 0);
        // Example: 2 full index nodes, 5 leaves and 100 pending bytes give chunk = 5 * 8176 + 100
        // = 40,980 and a total of 2 * 8,347,696 + 40,980 = 16,736,372.
        long rootOffset = indexBlocks.size() * 1021 * 8176
                + chunkDataSize;
        // Reloaded blocks are released before the new layout is written.
        for (FileOffset offset : referenced) {blockWriter.releaseBlock(offset);}
        // Three layouts: with index nodes already written, a last leaf index and a chain node on
        // top; with only leaves, one leaf index; with neither, the pending data is written as a
        // single block and returned directly.
        if (indexBlocks.size() != 0) {
            if (pending != null) {
                leafBlocks.addItem(blockWriter.writeContent(pending));
                pending = null;
            }
            writeLeafIndex(chunkDataSize);
            return writeChainIndex(rootOffset);
        } else if (leafBlocks.size() != 0) {
            if (pending != null) {
                leafBlocks.addItem(blockWriter.writeContent(pending));
                pending = null;
            }
            return writeLeafIndex(chunkDataSize);
        } else {
            return blockWriter.writeContent(pending);
        }
    }

    /**
     * Builds an index node over the current leaves, with the count truncated to 16 bits and the
     * given data size. It writes the node, records a descriptor for it and clears the leaves. The
     * node's offset is added to indexBlocks so that a later chain node can point to it.
     */
    private FileOffset writeLeafIndex(long chunkDataSize) {
        IndexNode node = new IndexNode();
        node.setEntryCount(leafBlocks.size() & 0xffff);
        node.setTotalSize(chunkDataSize);
        for (FileOffset offset : leafBlocks) {node.getEntries().addItem(offset);}

        CipherSession session = blockWriter.writeBlock(node);
        blockWriter.saveBlockDescriptor(new LeafEntry(session, node.getByteCount() & 0xffff, 2));
        leafBlocks.clear();
        indexBlocks.addItem(session.getBlock());
        return session.getBlock();
    }

    /**
     * Children before the last are treated as full leaf blocks that stay in place. The last one is
     * loaded into pending so that new data continues it, and it is recorded for release.
     */
    private void expandIndexNode(IndexNode holder) {
        for (int i = 0; i < holder.getEntries().size(); i++) {
            if (i != holder.getEntries().size() - 1) {
                leafBlocks.addItem(holder.getEntries().get_Item(i));
            } else {
                referenced.addItem(holder.getEntries().get_Item(i));
                pending = blockWriter.loadBlock(holder.getEntries().get_Item(i)).getData();
            }
        }
    }

    /**
     * Same scheme one level up: earlier children stay as index nodes, and the last index node is
     * itself expanded into leaves and pending data.
     */
    private void expandChainNode(ChainNode holder) {
        for (int i = 0; i < holder.getEntries().size(); i++) {
            if (i != holder.getEntries().size() - 1) {
                indexBlocks.addItem(holder.getEntries().get_Item(i));
            } else {
                referenced.addItem(holder.getEntries().get_Item(i));
                expandIndexNode((IndexNode) blockWriter.loadBlock(holder.getEntries().get_Item(i)));
            }
        }
    }

    /**
     * Root node over all index nodes; its offset is not added to any list because nothing sits
     * above it.
     */
    private FileOffset writeChainIndex(long totalSize) {
        ChainNode node = new ChainNode();
        node.setEntryCount(indexBlocks.size() & 0xffff);
        node.setTotalSize(totalSize);
        for (FileOffset offset : indexBlocks) {node.getEntries().addItem(offset);}
        CipherSession session = blockWriter.writeBlock(node);
        blockWriter.saveBlockDescriptor(new LeafEntry(session, node.getByteCount() & 0xffff, 2));
        return session.getBlock();
    }
}
