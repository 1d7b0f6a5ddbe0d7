/*
 * Writes a compound-file style storage tree to a stream, writing data as soon as it is added while
 * a StorageNode tree records names and locations. Large or forced data goes to the target stream
 * in full sectors, with its chain in propertyWriter. Smaller data goes into an in-memory mini
 * stream in 64-byte sectors, with its chain in attachmentWriter. save must come last: it flattens
 * the tree into directory entries, writes the mini stream, its chain and the directory as large
 * streams, and then writes the header at position 0.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.interop.Operators;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

final class PropertyStoreWriter {
    
    static final String ROOT_NAME = StringDecoder.decodeString(new byte[]{});

    static final String PROPERTIES_NAME = StringDecoder.decodeString(new byte[]{});

    
    static final String ATTACHMENT_NAME = StringDecoder.decodeString(new byte[]{});

    private static final String propertyNameFormat = StringDecoder.decodeString(new byte[]{});

    private static final String attachmentNameFormat = StringDecoder.decodeString(new byte[]{});

    private static final String streamNameFormat = StringDecoder.decodeString(new byte[]{});

    private final Stream sourceStream;
    private final CompoundFileHeader header;
    private final BlockStreamTable propertyWriter;
    private final StreamBackedUintList attachmentWriter;
    private final MemoryStream tempStream;
    private StorageNode root;

    public StorageNode getRoot() {
        return root;
    }

    public void setRoot(StorageNode value) {
        root = value;
    }

    public PropertyStoreWriter(Stream stream) {
        AssertHelper.checkCondition(stream != null);

        sourceStream = stream;
        header = new CompoundFileHeader();

        // The first sector-size bytes are skipped so that save can write the header there once it
        // is known.
        sourceStream.setPosition(header.getSectorSizer().getSize());
        propertyWriter = new BlockStreamTable(sourceStream, header);
        attachmentWriter = new StreamBackedUintList();
        tempStream = new MemoryStream();
        setRoot(new StorageNode(ROOT_NAME));
    }

    String getPropertyStreamName(int index) {
        return StringUtil.format(propertyNameFormat, new Object[]{index});
    }

    String getAttachmentStreamName(int index) {
        return StringUtil.format(attachmentNameFormat, new Object[]{index});
    }

    void writeRawStream(byte[] data, StorageNode node) {
        addEntry(ATTACHMENT_NAME, new MemoryStream(data), node);
    }

    void writeProperty(MapiProperty prop, String fullName) {
        writeNamedStream(prop.getTag(), prop.getData(), fullName);
    }

    void writeHeader() {
        createFolder(PROPERTIES_NAME, ROOT_NAME);
    }

    void addProperty(long tag, byte[] data, StorageNode parent, MapiPropertyCollection props) {
        props.add(tag, MapiProperty.fromBytes(tag, data));
        // these property types also get a stream of their own
        switch ((int) (tag & 0xffff)) {
            case 0x1E:
            case 0x1F:
            case 0x102:
            case 0x1003:
                writeStream(tag, data, parent);
                break;
        }
    }

    void addPropertyEntries(MapiProperty prop, StorageNode parent, MapiPropertyCollection props) {
        MapiProperty property = MapiProperty.fromBytes(prop.getTag(), prop.getData());

        props.add(property.getTag(), property);

        // 0x1102 is multi-valued binary. Besides the main stream, each value gets its own stream
        // named from the property stream name and the value's index, and is also added to the new
        // property's value list. Other types are only added to the collection.
        if ((int) (prop.getTag() & 0xffffL) == 0x1102) {
            writeStream(prop.getTag(), prop.getData(), parent);
            for (int i = 0; i < prop.getMVEntries().size(); i++) {
                byte[] entry = (byte[]) prop.getMVEntries().get_Item(i);
                addEntry(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{getStreamName(prop.getTag()), Operators.boxing(i)}), new MemoryStream(entry), parent);
                property.getMVEntries().addItem(entry);
            }
        }
    }

    void addPropertyFrom(PropertyEntry3 entry, StorageNode parent, MapiPropertyCollection props) {
        addProperty(entry.getTag(), entry.getData(), parent, props);
    }

    void save() {
        DirectoryEntryList entries = new DirectoryEntryList();
        // The tree is flattened before the trailing streams are written, and the root is then
        // dropped from the writer.
        buildDirectory(getRoot(), entries, true);
        setRoot(null);

        int len;
        if (tempStream.getLength() > 0) {
            int[] tmp = new int[] {0};
            {
                // Entry 0 is the root; its start sector and size describe the whole mini stream
                // and must be set before the directory is serialised below.
                entries.get_Item(0).startSector = writeStreamData(tempStream, true, tmp);
                len = tmp[0];
            }

            int rootLen = len;
            entries.get_Item(0).streamSize = tempStream.getLength();

            tmp = new int[] {header.miniFatSectorCount};

            // The mini chain table is complete only once all small streams are written;
            // writeStreamData overwrites the initial value in tmp.
            header.firstMiniFatSector = writeStreamData(attachmentWriter.toStream(), true, tmp);
            header.miniFatSectorCount = tmp[0];

            len = rootLen;
        } else {
            len = 0;
            // Without small streams there is no mini chain table, so it is marked 0xFFFFFFFE, the
            // compound file end-of-chain value.
            header.firstMiniFatSector = 0xFFFFFFFEL;
        }

        int[] tmp = new int[] {len};
        {
            header.firstDirectorySector = writeStreamData(entries.toStream(header.getSectorSizer()), true, tmp);
            len = tmp[0];
        }

        // writeBlocks runs after every large stream, the directory included, has added its chain
        // entries.
        propertyWriter.writeBlocks();

        sourceStream.setPosition(0);
        header.writeTo(new BinaryWriter(sourceStream, Encoding.getUnicode()));
        sourceStream.setPosition(sourceStream.getLength());
    }

    private long writeStreamData(MemoryStream stream, boolean force, int[] out_sectors) {
        out_sectors[0] = 0;

        if (stream.getLength() == 0)
            return 0xFFFFFFFEL;

        // force bypasses the header's size test, so save's trailing streams never land in the mini
        // stream.
        boolean isLarge = header.isLargeStream(stream.getLength()) || force;

        StreamBackedUintList writer = isLarge ? propertyWriter : attachmentWriter;
        Stream destStream = isLarge ? sourceStream : tempStream;
        int sectorSize = isLarge ? header.getSectorSizer().getSize() : 64;


        long result = header.getSectorSizer().allocate(destStream.getPosition(), isLarge);

        stream.setPosition(0);
        StreamUtils.copyStream(stream, destStream);

        StreamUtils.alignStream(destStream, sectorSize);

        // The sector count rounds up, e.g. 150 bytes in 64-byte sectors is 3 sectors.
        out_sectors[0] = StreamUtils.roundUpDivide(stream.getLength(), sectorSize);

        // Sectors are contiguous, so each one's next sector is the following id, ending with
        // end-of-chain; 3 sectors give result+1, result+2, 0xFFFFFFFE.
        for (long i = 1; (i & 0xffffffffL) < out_sectors[0]; i++) {
            writer.addItem((result & 0xffffffffL) + (i & 0xffffffffL));
        }

        writer.addItem(0xFFFFFFFEL);
        return result;
    }

    private String getStreamName(long tag) {
        return StringUtil.format(streamNameFormat, new Object[]{tag});
    }

    private void writeNamedStream(long tag, byte[] data, String fullName) {
        addEntryTo(getStreamName(tag), new MemoryStream(data), fullName);
    }

    private void writeStream(long tag, byte[] data, StorageNode parent) {
        addEntry(getStreamName(tag), new MemoryStream(data), parent);
    }

    private void addEntry(String name, MemoryStream stream, StorageNode parent) {
        int[] tmp = new int[] {0};
        {
            long offset = writeStreamData(stream, false, tmp);
            int sectors = tmp[0];

            StorageNode node = new StorageNode(name, offset, stream.getLength());

            // Data is already written by this point, so for a name already under the parent, the
            // first node is kept and the new one is not linked in.
            if (!parent.getChildren().contains(name)) {
                parent.getChildren().addItem(name, node);
            }
        }
    }

    private void addEntryTo(String name, MemoryStream stream, String fullName) {
        int[] tmp = new int[] {0};
        {
            long offset = writeStreamData(stream, false, tmp);
            int sectors = tmp[0];

            StorageNode node = new StorageNode(name, offset, stream.getLength());

            if (StringUtil.equals(getRoot().getName(), fullName)) {
                getRoot().getChildren().addItem(name, node);
            } else {
                getRoot().findChild(fullName).getChildren().addItem(name, node);
            }
        }
    }

    void createFolder(String name, String fullName) {
        StorageNode node = new StorageNode(name);
        if (StringUtil.equals(getRoot().getName(), fullName)) {
            getRoot().getChildren().addItem(name, node);
        } else {
            getRoot().findChild(fullName).getChildren().addItem(name, node);
        }
    }

    StorageNode createChild(String name, StorageNode parent) {
        StorageNode node = new StorageNode(name);
        parent.getChildren().addItem(name, node);
        return node;
    }

    private void buildDirectory(StorageNode node, DirectoryEntryList entries, boolean isLastSibling) {
        Guid clsid = ROOT_NAME.equals(node.getName()) ? new Guid(StringDecoder.decodeString(new byte[]{})) : Guid.EMPTY.copy();
        DirectoryEntry entry = new DirectoryEntry(node.getName(), ROOT_NAME.equals(node.getName()), clsid.copy());

        entries.addItem(entry);
        
        if (node.getChildren().size() > 0) {
            // The first child will be the next entry appended, so childId is the current entry
            // count.
            entry.childId = entries.size();
        }

        int cnt = 0;

        for (StorageNode child : (ICollection<StorageNode>)node.getChildren().getValues()) {
            // A sid of 0xFFFFFFFF marks a node with no written data, which is recursed into as a
            // storage; any other child becomes a type 2 (stream) entry.
            if (child.getSid() == 0xFFFFFFFF) {
                buildDirectory(child, entries, cnt == node.getChildren().size() - 1);
            } else {
                // node already written as a stream: add a stream entry for it
                DirectoryEntry e1 = new DirectoryEntry(child.getName(), 2, child.getSid());
                e1.startSector = child.getSize();
                entries.addItem(e1);

                if (cnt < node.getChildren().size() - 1)
                    e1.rightSiblingId = entries.size();
            }

            cnt++;
        }

        // A storage's right sibling is the entry after its whole subtree: a root with stream A,
        // then storage B holding C, gives A right=2, B child=3, and no right sibling for B or C.
        if (!isLastSibling)
            entry.rightSiblingId = entries.size();
    }
}
