/*
 * Reads and writes a compound file, turning its directory into a tree of PropertyStorage folders
 * with MemoryStream leaves, and back. Loading parses the header, reads the FAT, the mini FAT, the
 * directory sectors and the mini stream, then walks the directory breadth-first through two
 * parallel queues. Saving writes the stream payloads first, starting one sector in, then the mini
 * stream, the mini FAT, the directory and the FAT, and it writes the header at offset 0 last.
 * Sector chains end at 0xFFFFFFFE, and small streams live in 64-byte mini stream sectors unless
 * the caller forces the regular FAT.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 Represents a compound document.
 
*/
class CompoundDocument
{
    private Stream baseStream;
    private CompoundFileHeader header;
    private BlockStreamTable fat;
    private StreamBackedUintList miniFat;
    private DirectoryEntryList directory;
    /**
     * Holds the mini stream, which is read from the root entry's chain during load and rebuilt
     * from the small streams during save.
     */
    private MemoryStream miniStreamData;
    private PropertyStorage root;
    /**
     * The two queues stay in step: each queued directory entry is paired with the storage that its
     * item is added to, with null for the root.
     */
    private com.aspose.email.internal.collections.Queue<DirectoryEntry> pendingEntries = new com.aspose.email.internal.collections.Queue<DirectoryEntry>();
    private com.aspose.email.internal.collections.Queue<PropertyStorage> pendingFolders = new com.aspose.email.internal.collections.Queue<PropertyStorage>();

    /**
     Initializes a new instance of the class.
     
     @param classId The class identifier of the root storage.
    */
    public CompoundDocument(Guid classId)
    {
        this(new PropertyStorage(classId.copy()));
    }

    /**
     Initializes a new instance of the class.
     
     @param root The root.
    */
    public CompoundDocument(PropertyStorage root)
    {
        this.root = root;
    }

    /**
     Initializes a new instance of class.
     
     @param file The file.
    */
    public CompoundDocument(String file)
    {
        load(file);
    }

    /**
     Initializes a new instance of the class.
     
     @param stream The stream.
    */
    public CompoundDocument(Stream stream)
    {
        load(stream);
    }

    /**
     Loads the specified file.
     
     @param file The file.
    */
    public void load(String file)
    {
        FileStream stream = com.aspose.email.internal.binary.FileHelper.openRead(file);
        try
        {
            load(stream);
        }
        finally
        {
            if (stream != null)
            {
                stream.dispose();
            }
        }
    }

    /**
     Loads the specified stream.
     
     @param stream The stream.
    */
    public void load(Stream stream)
    {
        AssertHelper.checkCondition(stream != null);
        this.baseStream = stream;
        this.baseStream.setPosition(0);
        header = new CompoundFileHeader(new BinaryReader(this.baseStream, Encoding.getUnicode()));
        fat = new BlockStreamTable(this.baseStream, header);
        fat.readBlocks();
        // The mini FAT is always read through the regular FAT, because isFat is true.
        miniFat = new StreamBackedUintList(readStream(header.firstMiniFatSector, header.getMiniFatSizeBytes(), true));
        readDirectory();
        DirectoryEntry entry = directory.get_Item(0);
        // miniStreamData stays null when the root start sector is 0xFFFFFFFF, and readStream
        // requires a non-null source.
        if (entry.startSector != 0xFFFFFFFFL)
        {
            miniStreamData = readStream(entry.startSector, (int)entry.streamSize, true);
        }
        // Directory entry 0 is taken as the root and seeds the traversal; the mini stream must
        // already be loaded, because stream entries are read while the queue is processed.
        enqueue(entry, null);
        processPending();
    }

    /**
     Saves to the specified stream.
     
     @param stream The stream.
    */
    public void save(Stream stream)
    {
        AssertHelper.checkCondition(stream != null);
        this.baseStream = stream;
        header = new CompoundFileHeader();
        // Skips the first sector, which the header fills at the end once all sector indexes are
        // known.
        this.baseStream.setPosition(header.getSectorSizer().getSectorSize());
        fat = new BlockStreamTable(this.baseStream, header);
        miniFat = new StreamBackedUintList();
        miniStreamData = new MemoryStream();
        directory = new DirectoryEntryList();
        // Writes every stream payload and builds the directory; streams that isLargeStream rejects
        // go into miniStreamData and the others go straight to baseStream.
        writeEntries(root, null);
        if (miniStreamData.getLength() > 0)
        {
            // The mini stream itself is stored through the regular FAT, and the root entry records
            // where it starts and how long it is.
            directory.get_Item(0).startSector = writeStream(miniStreamData, true);
            directory.get_Item(0).streamSize = miniStreamData.getLength();
            int[] miniFatSecCountHolder = new int[]{ header.miniFatSectorCount };
            // The holder returns how many regular sectors the mini FAT took, and the header stores
            // that count.
            header.firstMiniFatSector = writeStream(miniFat.toStream(), true, miniFatSecCountHolder);
            header.miniFatSectorCount = miniFatSecCountHolder[0];
        }
        else
        {
            // With no small streams, the header gets the end-of-chain marker as the mini FAT
            // start.
            header.firstMiniFatSector = 0xFFFFFFFEL;
        }
        header.firstDirectorySector = writeStream(directory.toStream(header.getSectorSizer()), true);
        // The FAT is written only after every chain, including the directory's, has been appended
        // to it.
        fat.writeBlocks();
        this.baseStream.setPosition(0);
        header.writeTo(new BinaryWriter(this.baseStream, Encoding.getUnicode()));
        this.baseStream.setPosition(this.baseStream.getLength());
    }

    /**
     Gets the root storage.
     
     @return The root storage.
    */
    public PropertyStorage getRoot()
    {
        return root;
    }

    /**
     Writes the entries.
     
     @param storage The storage.
     @param parent The parent.
    */
    private void writeEntries(PropertyStorage storage, DirectoryEntry parent)
    {
        if (parent == null)
        {
            // The root entry is created on the first call, with the name from
            // StringDecoder.decodeString, and it becomes entry 0 of the fresh list.
            parent = new DirectoryEntry(StringDecoder.decodeString(new byte[]{}), true, storage.getOptions().copy());
            directory.addItem(parent);
        }
        if (storage.size() > 0)
        {
            // childId is the index the first child will receive, since children are added right
            // after this point.
            parent.childId = directory.size();
        }
        for (int i = 0; i < storage.size(); i++)
        {
            Object item;
            String key = com.aspose.email.internal.util.TypeCasts.safeCast(storage.getKey(i), String.class);
            DirectoryEntry entry;
            if ((item = storage.getByIndex(i)) instanceof PropertyStorage)
            {
                PropertyStorage childStorage = com.aspose.email.internal.util.TypeCasts.safeCast(item, PropertyStorage.class);
                entry = new DirectoryEntry(key, false, childStorage.getOptions().copy());
                directory.addItem(entry);
                writeEntries(childStorage, entry);
            }
            else if (item instanceof MemoryStream)
            {
                MemoryStream childStream = com.aspose.email.internal.util.TypeCasts.safeCast(item, MemoryStream.class);
                entry = new DirectoryEntry(key, 2, childStream.getLength());
                directory.addItem(entry);
                entry.startSector = writeStream(childStream, false);
            }
            else
            {
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
            }
            // Siblings form a chain through rightSiblingId, and each one but the last points to
            // the index just past its whole subtree. Example: a root with stream A and then
            // storage B holding C gives root 0 (child 1), A 1 (right 2), B 2 (child 3) and C 3.
            if (i < storage.size() - 1)
            {
                entry.rightSiblingId = directory.size();
            }
        }
    }

    /**
     Writes the stream.
     
     @param stream The stream.
     @param isFat If set to true is fat.
     @param miniFatSectorCountHolder The mini fat sector count holder.
     @return sector index
    */
    private long writeStream(MemoryStream stream, boolean isFat, int[] miniFatSectorCountHolder)
    {
        miniFatSectorCountHolder[0] = 0;
        // An empty stream writes nothing, adds no table entries and returns the end-of-chain
        // marker with a count of 0.
        if (stream.getLength() == 0)
        {
            return 0xFFFFFFFEL;
        }
        boolean useFat = header.isLargeStream(stream.getLength()) || isFat;
        StreamBackedUintList fat = useFat ? this.fat : miniFat;
        Stream target = useFat ? baseStream : miniStreamData;
        // mini stream sectors are 64 bytes long
        int sectorSize = useFat ? header.getSectorSizer().getSectorSize() : 64;
        // initialPos is the sector index of target's current position; isFat forces the regular
        // FAT even for a small stream, and aligning target after the copy keeps the next stream
        // starting on a sector boundary.
        long initialPos = header.getSectorSizer().getSectorIndex(target.getPosition(), useFat);
        stream.setPosition(0);
        StreamUtils.copyStream(stream, target);
        StreamUtils.alignStream(target, sectorSize);
        // Example: 1000 bytes with 512-byte sectors pad to 1024 and give 2 sectors, while 150
        // bytes in the mini stream pad to 192 and give 3.
        int sectorCount = StreamUtils.roundUpDivide(stream.getLength(), sectorSize);
        miniFatSectorCountHolder[0] = sectorCount;
        {
            // Appends one entry per written sector: the successors initialPos+1 through
            // initialPos+sectorCount-1, then the end-of-chain marker for the last sector, so 2
            // sectors give initialPos+1 followed by the marker.
            long sector = 1;
            for (; (sector & 0xffffffffL) < sectorCount; sector++)
            {
                fat.addItem(((initialPos)&0xffffffffL) + (sector&0xffffffffL));
            }
        }
        fat.addItem(0xFFFFFFFEL);
        return initialPos;
    }

    /**
     Writes the stream.
     
     @param stream The stream.
     @param isFat If set to true is fat.
     @return sector index
    */
    private long writeStream(MemoryStream stream, boolean isFat)
    {
        return writeStream(stream, isFat, new int[]{ 0 });
    }

    /**
     Reads the directory.
    */
    private void readDirectory()
    {
        AssertHelper.checkCondition((header != null), StringDecoder.decodeString(new byte[]{}));
        AssertHelper.checkCondition((fat != null), StringDecoder.decodeString(new byte[]{}));
        directory = new DirectoryEntryList();
        BinaryReader reader = new BinaryReader(baseStream, Encoding.getUnicode());
        // Directory entries are 128 bytes, so a 512-byte sector holds 4.
        int dirEntriesPerSector = header.getSectorSizer().getSectorSize() / 128;
        // Caps the chain walk at one more than the number of sectors in the file, so a looping
        // chain cannot run forever; a sector that points to itself ends the walk at once.
        long maxSectors = baseStream.getLength() / header.getSectorSizer().getSectorSize() + 1;
        long visitedSectors = 0;
        for (long sectorIndex = header.firstDirectorySector;
             sectorIndex != 0xFFFFFFFEL;
             sectorIndex = fat.getEntry(sectorIndex))
        {
            if (++visitedSectors > maxSectors)
            {
                break;
            }
            baseStream.setPosition(header.getSectorSizer().getSectorOffset(sectorIndex, true));
            for (int i = 0; i < dirEntriesPerSector; i++)
            {
                directory.addItem(new DirectoryEntry(reader));
            }
            if (fat.getEntry(sectorIndex) == sectorIndex)
            {
                break;
            }
        }
    }

    /**
     Reads the stream.
     
     @param sectorIndex Index of the sector.
     @param streamSize Size of the stream.
     @param isFat If set to true is fat.
     @return The stream data.
     */
    private MemoryStream readStream(long sectorIndex, int streamSize, boolean isFat)
    {
        boolean useFat = header.isLargeStream(streamSize) || isFat;
        StreamBackedUintList fat = useFat ? this.fat : miniFat;
        Stream source = useFat ? baseStream : miniStreamData;
        // streamSize must lie between 0 and the source length, and the source must exist.
        AssertHelper.checkCondition(streamSize >= 0 && source != null && streamSize <= source.getLength());

        MemoryStream stream = new MemoryStream(streamSize);
        
        // Setting the length up front lets the loop read straight into the backing buffer at
        // totalCopied.
        stream.setLength(streamSize);
        
        // mini stream sectors are 64 bytes long
        int sectorSize = useFat ? header.getSectorSizer().getSectorSize() : 64;
        int totalCopied = 0;
        long position = source.getPosition();
        for (long i = sectorIndex; i != 0xFFFFFFFEL; i = fat.getEntry(i))
        {
            long desiredPosition = header.getSectorSizer().getSectorOffset(i, useFat);
            // Seeks only when the next sector does not follow on from the last one read and lies
            // inside the source.
            if (position != desiredPosition)
            {
                if (desiredPosition < source.getLength())
                {
                    position = desiredPosition;
                    source.setPosition(position);
                }
            }
            int remainingBytes = streamSize - totalCopied;
            // Stops once streamSize bytes are copied, even if the chain goes on, and the last
            // sector is read only in part; for example, 150 bytes from 64-byte sectors take 64, 64
            // and 22.
            if (remainingBytes == 0)
            {
                break;
            }
            int copied = com.aspose.email.internal.arrays.DecimalMath.min(sectorSize, remainingBytes);
            if (source.read(stream.getBuffer(), totalCopied, copied) != copied)
            {
                com.aspose.email.internal.diagnostics.Debug.fail(StringDecoder.decodeString(new byte[]{}));
            }
            totalCopied += copied;
            position += copied;
        }
        return stream;
    }

    /**
     Enqueues the specified entry.
     
     @param entry The entry.
     @param parent The parent.
    */
    private void enqueue(DirectoryEntry entry, PropertyStorage parent)
    {
        pendingEntries.enqueue(entry);
        pendingFolders.enqueue(parent);
    }

    /**
     Processes the pending.
    */
    private void processPending()
    {
        while (pendingEntries.size() != 0)
        {
            DirectoryEntry entry = pendingEntries.dequeue();
            PropertyStorage parent = pendingFolders.dequeue();
            // dirty marks entries already visited, so a directory whose ids form a cycle stops the
            // walk instead of repeating it.
            if (entry.dirty)
            {
                com.aspose.email.internal.diagnostics.Debug.fail(StringDecoder.decodeString(new byte[]{}));
                break;
            }
            entry.dirty = true;
            // Siblings share the current parent and are queued right first, then left, ahead of
            // this entry's own child.
            DirectoryEntry rightEntry = directory.tryGetEntry(entry.rightSiblingId);
            if (rightEntry != null)
            {
                enqueue(rightEntry, parent);
            }
            DirectoryEntry leftEntry = directory.tryGetEntry(entry.leftSiblingId);
            if (leftEntry != null)
            {
                enqueue(leftEntry, parent);
            }
            switch (entry.entryType)
            {
                case 5:
                case 1:
                    {
                        PropertyStorage folder = new PropertyStorage(entry.clsid.copy());
                        // Type 5 is the root storage and replaces root, while type 1 is a storage
                        // added under the parent by name; in either case its child joins the queue
                        // with the new folder as its parent.
                        if (entry.entryType == 5)
                        {
                            root = folder;
                        }
                        else
                        {
                            parent.addStorage(entry.name, folder);
                        }
                        DirectoryEntry childEntry = directory.tryGetEntry(entry.childId);
                        if (childEntry != null)
                        {
                            enqueue(childEntry, folder);
                        }
                        break;
                    }
                case 2:
                    {
                        // A stream whose name already exists in the parent is skipped, so the
                        // first entry with a duplicate name wins.
                        if (parent.get_Item(entry.name) == null)
                        {
                            parent.addStream(entry.name, readStream(entry.startSector, (int)entry.streamSize, false));
                        }
                        break;
                    }
                default:
                    // Any other entry type aborts the load with InvalidOperationException.
                    throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
            }
        }
    }
}
