/*
 * Reads and writes a compound-file storage tree made of a header, a FAT of regular block chains, a
 * mini FAT of 64-byte chains kept inside one mini stream, and a directory of 128-byte entries.
 * Loading reads the header, FAT, mini FAT, directory and mini stream, then walks the directory
 * breadth-first to rebuild StorageContainer nodes holding MemoryStream data. Saving walks the tree
 * depth-first and appends each data stream as a contiguous chain. It then writes the mini stream,
 * mini FAT, directory, FAT and finally the header. The header, table and directory fields are set
 * anew by each load or save.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.util.MathHelper;
import com.aspose.email.internal.diagnostics.Debug;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class PackageStorageReader {
    private Stream baseStream;
    private CompoundFileHeader header;
    private FatTable fatTable;
    private BlockChainTable miniFatTable;
    private DirectoryEntryList directoryEntries;
    private MemoryStream miniStream;
    private StorageContainer rootEntry;

    /**
     * These are paired queues: the entry at each position is processed with the container at the
     * same position in pendingParents, so both are always enqueued and dequeued together.
     */
    private com.aspose.email.internal.collections.Queue<DirectoryEntry> pendingEntries = new com.aspose.email.internal.collections.Queue<DirectoryEntry>();
    private com.aspose.email.internal.collections.Queue<StorageContainer> pendingParents = new com.aspose.email.internal.collections.Queue<StorageContainer>();

    public PackageStorageReader(com.aspose.email.internal.core.MapiGuid guid) {
        this(new StorageContainer(guid.copy()));
    }

    public PackageStorageReader(StorageContainer rootEntry) {
        this.rootEntry = rootEntry;
    }

    public PackageStorageReader(String fileName) {
        load(fileName);
    }

    public PackageStorageReader(Stream storage) {
        load(storage);
    }

    /**
     * The file is disposed even if loading throws; the tree keeps only MemoryStream copies, so it
     * stays usable after the file is closed.
     */
    public void load(String fileName) {
        FileStream stream = com.aspose.email.internal.io.FileHelper.openRead(fileName);
        try {
            load(stream);
        } finally {
            if (stream != null)
                stream.dispose();
        }
    }

    /**
     * Order matters here: the FAT is needed to follow the mini FAT and directory chains, and the
     * mini stream must be read before processPending pulls small streams out of it.
     */
    public void load(Stream storage) {
        Debug.assertTrue(storage != null);

        baseStream = storage;
        baseStream.setPosition(0);

        header = new CompoundFileHeader(new BinaryReader(baseStream, Encoding.getUnicode()));

        fatTable = new FatTable(baseStream, header);
        fatTable.load();

        // The true flag makes readStream use the FAT and base stream, since the mini FAT's own
        // chain sits in regular blocks.
        miniFatTable = new BlockChainTable(readStream(header.miniFatStart, header.getMiniFatSize(), true));

        readDirectory();

        // Entry 0 is the root; its childId is read as the mini stream's first block and its
        // rightSiblingId as that stream's length, matching what save writes.
        DirectoryEntry rootDirectory = (DirectoryEntry) directoryEntries.get_Item(0);
        // 0xFFFFFFFF marks a root entry without a mini stream
        if (rootDirectory.childId != 4294967295L) {
            miniStream = readStream(rootDirectory.childId, (int) rootDirectory.rightSiblingId, true);
        }

        enqueuePending(rootDirectory, null);
        processPending();
    }

    public void save(Stream storage) {
        Debug.assertTrue(storage != null);

        baseStream = storage;

        // The first block is skipped here and filled with the header only at the end, once the
        // mini FAT start, its block count and the directory start are known.
        header = new CompoundFileHeader();
        baseStream.setPosition(header.getBlockLayout().getBlockSize());

        fatTable = new FatTable(baseStream, header);
        miniFatTable = new BlockChainTable();

        miniStream = new MemoryStream();
        directoryEntries = new DirectoryEntryList();

        writeTree(rootEntry, null);

        // This runs only after every small stream has added its chain, so the mini stream and mini
        // FAT written here are complete.
        if (miniStream.getLength() > 0) {
            ((DirectoryEntry) directoryEntries.get_Item(0)).childId = writeStream(miniStream, true);
            ((DirectoryEntry) directoryEntries.get_Item(0)).rightSiblingId = miniStream.getLength();

            int[] phblocks = new int[]{header.miniFatBlockCount};
            header.miniFatStart = writeStream(miniFatTable.toStream(), true, phblocks);
            header.miniFatBlockCount = phblocks[0];
        } else {
            // end of chain
            header.miniFatStart = 4294967294L;
        }

        // The directory is written after the root's mini stream fields are set, and the FAT is
        // flushed only once every chain is in it.
        header.directoryStart = writeStream(directoryEntries.serialize(header.getBlockLayout()), true);

        fatTable.flush();

        baseStream.setPosition(0);
        header.write(new BinaryWriter(baseStream, Encoding.getUnicode()));
        baseStream.setPosition(baseStream.getLength());

    }

    public StorageContainer getRootEntry() {
        return rootEntry;
    }

    //#region Private methods

    private void writeTree(StorageContainer container, DirectoryEntry parentDirectoryEntry) {

        // Works depth-first, with entry indices being positions in directoryEntries; on a non-root
        // call the entry passed is the container's own, made by the caller. modifiedTime gets the
        // first child's index, and each non-last child's accessedTime gets the index its next
        // sibling will take. For example, a root holding storage A (which holds stream x) and
        // stream B gives: root 0 with modifiedTime 1, A 1 with modifiedTime 2, x 2, A.accessedTime
        // 3, B 3.
        DirectoryEntry directoryEntry;

        // Write the current node.
        if (parentDirectoryEntry == null) {
            directoryEntry = new DirectoryEntry(StringDecoder.decodeString(new byte[]{}), true, container.getClassId().copy());
            directoryEntries.addItem(directoryEntry);
        } else {
            directoryEntry = parentDirectoryEntry;
        }

        if (container.size() > 0) {
            directoryEntry.modifiedTime = directoryEntries.size();
        }

        for (int idx_ = 0; idx_ < container.size(); idx_++) {
            DirectoryEntry childDirectoryEntry;
            Object currentDataSet = null;

            String pstname = TypeCasts.cast(container.getKey(idx_), String.class);
            Object obj = container.getByIndex(idx_);

            if (obj instanceof StorageContainer) {
                StorageContainer childEmbeddedStorage = TypeCasts.cast(obj, StorageContainer.class);

                childDirectoryEntry = new DirectoryEntry(pstname, false, childEmbeddedStorage.getClassId().copy());
                directoryEntries.addItem(childDirectoryEntry);

                writeTree(childEmbeddedStorage, childDirectoryEntry);
            } else if (obj instanceof MemoryStream) {
                MemoryStream childDataSet = TypeCasts.cast(obj, MemoryStream.class);

                childDirectoryEntry = new DirectoryEntry(pstname, 2, childDataSet.getLength());
                directoryEntries.addItem(childDirectoryEntry);

                childDirectoryEntry.childId = writeStream(childDataSet, false);
            } else {
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
            }

            if (idx_ < container.size() - 1) {
                childDirectoryEntry.accessedTime = directoryEntries.size();
            }
        }
    }

    // Writes the stream as a chain of blocks and returns its first block;
    // an empty stream gets the end-of-chain marker.
    private long writeStream(MemoryStream stream, boolean isInitialization, int[] phblocks) {
        phblocks[0] = 0;
        if (stream.getLength() == 0)
            return 4294967294L;

        // isInitialization forces the FAT and base stream even for small data; save uses it for
        // the mini stream, the mini FAT and the directory.
        boolean useMainFat = (header.isLargeStream(stream.getLength()) || isInitialization);
        BlockChainTable targetFatTable = useMainFat ? fatTable : miniFatTable;
        Stream targetStream = (useMainFat ? baseStream : miniStream);
        // mini stream blocks are 64 bytes
        int targetBlockSize = useMainFat ? header.getBlockLayout().getBlockSize() : 64;

        long block = header.getBlockLayout().getBlockIndex(targetStream.getPosition(), useMainFat);
        stream.setPosition(0);

        BlockStreamHelper.copy(stream, targetStream);
        BlockStreamHelper.padToBlockSize(targetStream, targetBlockSize);

        // Chains are contiguous: the entries appended are block+1 through the last block, then
        // end-of-chain. For example, 1000 bytes in 512-byte blocks starting at block 7 span 2
        // blocks, giving entries 8 and end-of-chain. This relies on the table holding one entry
        // per block already written to the target, in the same order.
        phblocks[0] = BlockStreamHelper.getBlockCount(stream.getLength(), targetBlockSize);
        for (long n = 1; n < phblocks[0]; n++)
            targetFatTable.addItem(block + n);
        targetFatTable.addItem(4294967294L);

        return block;
    }

    private long writeStream(MemoryStream stream, boolean isInitialization) {
        return writeStream(stream, isInitialization, new int[]{0});
    }

    private void readDirectory() {
        Debug.assertTrue(header != null, StringDecoder.decodeString(new byte[]{}));
        Debug.assertTrue(fatTable != null, StringDecoder.decodeString(new byte[]{}));

        directoryEntries = new DirectoryEntryList();
        BinaryReader reader = new BinaryReader(baseStream, Encoding.getUnicode());
        // each directory entry takes 128 bytes
        int entriesPerBlock = header.getBlockLayout().getBlockSize() / 128;
        // a chain cannot hold more blocks than the file contains
        long maxBlocks = baseStream.getLength() / header.getBlockLayout().getBlockSize() + 1;
        // For example, 512-byte blocks and a 10240-byte file allow at most 21 blocks, which ends a
        // chain that loops through several blocks.
        long visitedBlocks = 0;

        for (long block = header.directoryStart; block != 4294967294L; ) {
            if (++visitedBlocks > maxBlocks) {
                break;
            }
            baseStream.setPosition(header.getBlockLayout().getBlockOffset(block, true));
            for (int n = 0; n < entriesPerBlock; n++) {
                directoryEntries.addItem(new DirectoryEntry(reader));
            }
            if (fatTable.getNextBlock(block) == block) {
                break;
            }
            block = fatTable.getNextBlock(block);
        }
    }

    /**
     * Returns exactly streamSize bytes. With the flag true or a large size, blocks come from the
     * base stream via the FAT; otherwise they come from the mini stream in 64-byte blocks. Reading
     * stops at the size or at the chain's end, whichever comes first.
     */
    private MemoryStream readStream(long block, int streamSize, boolean allowToUseMiniFat) {
        if (streamSize < 0)
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));

        int written = 0;
        boolean useMainFat = (header.isLargeStream(streamSize) || allowToUseMiniFat);

        BlockChainTable targetFatTable = useMainFat ? fatTable : miniFatTable;
        Stream targetStream = (useMainFat ? baseStream : miniStream);
        int targetBlockSize = useMainFat ? header.getBlockLayout().getBlockSize() : 64;

        // a stream cannot be larger than the storage it is read from
        if (streamSize > targetStream.getLength())
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));

        MemoryStream stream = new MemoryStream(streamSize);
        stream.setLength(streamSize);

        long currentPosition = targetStream.getPosition();
        for (long curblock = block; curblock != 4294967294L; ) {
            long newPosition = header.getBlockLayout().getBlockOffset(curblock, useMainFat);
            // Seeks only when the next block is not where the last read ended; an offset at or
            // past the target's end leaves the position unchanged.
            if (currentPosition != newPosition) {
                if (newPosition < targetStream.getLength()) {
                    currentPosition = newPosition;
                    targetStream.setPosition(newPosition);
                }
            }

            int remaining = streamSize - written;
            if (remaining == 0)
                break;

            // For example, a 150-byte mini stream reads 64, then 64, then 22 bytes.
            int toRead = MathHelper.min(targetBlockSize, remaining);
            if (targetStream.read(stream.getBuffer(), written, toRead) != toRead) {
                Debug.fail(StringDecoder.decodeString(new byte[]{}));
            }

            written += toRead;
            currentPosition += toRead;
            curblock = targetFatTable.getNextBlock(curblock);
        }

        return stream;
    }

    private void enqueuePending(DirectoryEntry item, StorageContainer parentStorage) {
        pendingEntries.enqueue(item);
        pendingParents.enqueue(parentStorage);
    }

    /**
     * Walks breadth-first: accessedTime and createdTime are followed as links to entries with the
     * same parent, and, for storages, modifiedTime is followed as the link to the first child. The
     * dirty flag marks visited entries; meeting one again fails and ends the walk.
     */
    private void processPending() {
        while (pendingEntries.size() != 0) {
            DirectoryEntry item = pendingEntries.dequeue();
            StorageContainer parentStorage = pendingParents.dequeue();

            if (item.dirty) {
                Debug.fail(StringDecoder.decodeString(new byte[]{}));
                break;
            }
            item.dirty = true;

            DirectoryEntry innerDirectoryEntry = directoryEntries.findEntry(item.accessedTime);
            if (innerDirectoryEntry != null) {
                enqueuePending(innerDirectoryEntry, parentStorage);
            }

            innerDirectoryEntry = directoryEntries.findEntry(item.createdTime);
            if (innerDirectoryEntry != null) {
                enqueuePending(innerDirectoryEntry, parentStorage);
            }

            switch (item.kind) {
                case 5:// dirRootEntry
                case 1:// dirStorage
                    StorageContainer storage = new StorageContainer(item.classId.copy());

                    if (item.kind == 5) {
                        rootEntry = storage;
                    } else {
                        parentStorage.addEntry(item.name, storage);
                    }

                    innerDirectoryEntry = directoryEntries.findEntry(item.modifiedTime);
                    if (innerDirectoryEntry != null) {
                        enqueuePending(innerDirectoryEntry, storage);
                    }
                    break;
                case 2:// dirStream
                    // Only the first stream of a given name under a parent is kept; rightSiblingId
                    // serves as the byte size, and false lets small streams come from the mini
                    // stream.
                    if (parentStorage.get_Item(item.name) == null) {
                        parentStorage.addEntry(item.name, readStream(item.childId, (int) item.rightSiblingId, false));
                    }
                    break;
                default:
                    throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
            }
        }
    }
    //#endregion
}
