/*
 * Models one 128-byte directory entry of a compound file: a name, type, colour, three
 * sibling/child links, a class id, time values, a start sector and a stream size. Entries are
 * either built in memory through the constructors or parsed from a BinaryReader. writeTo emits the
 * same fields in the same order the reader consumes them, so an entry that is read and written
 * back keeps its layout.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.InvalidOperationException;

class DirectoryEntry {
    /// <summary>
    /// 64 bytes
    /// </summary>
    String name;
    int entryType;
    int colorFlag;
    long leftSiblingId;
    long rightSiblingId;
    long childId;
    Guid clsid = new Guid();
    long createdTime;
    long modifiedTime;
    long modifiedTimeHigh;
    long startSector;
    long streamSize;
    boolean dirty;

    /// <summary>
    /// Create empty unused entry
    /// </summary>
    DirectoryEntry() {
        this.entryType = 0;
        this.colorFlag = 1;

        // 0xFFFFFFFF in all three links means there is no left sibling, right sibling or child.
        this.leftSiblingId = 0xFFFFFFFFL;
        this.rightSiblingId = 0xFFFFFFFFL;
        this.childId = 0xFFFFFFFFL;
        Guid.EMPTY.CloneTo(this.clsid);
    }

    DirectoryEntry(String name, boolean isStorage, Guid clsid) {
        this();
        this.name = name;
        // When isStorage is true, entryType becomes 5 and startSector 0xFFFFFFFF; otherwise
        // entryType is 1 and startSector is 0.
        this.entryType = isStorage ? 5 : 1;
        clsid.CloneTo(this.clsid);
        this.startSector = isStorage ? 0xFFFFFFFFL : 0;
    }

    /// <summary>
    /// Creates a new entry
    /// </summary>
    DirectoryEntry(String name, int entryType, long streamSize) {
        this();
        this.name = name;
        this.entryType = entryType;
        this.streamSize = streamSize;
        this.startSector = 0xFFFFFFFFL;
    }

    /**
     * Consumes exactly 128 bytes from the reader's current position. This constructor does not
     * call this(), so any field it does not read keeps its Java default; for an unused entry that
     * means the links and colorFlag stay 0.
     */
    DirectoryEntry(BinaryReader reader) {
        int readStartPos = (int) reader.getBaseStream().getPosition();

        byte[] nameBytes = reader.readBytes(64);
        int nameLength = (reader.readUInt16() & 0xFFFF);
        if (nameLength > 0) {
            // The stored length counts a two-byte terminator, so a name encoded as 20 bytes is
            // stored as 22 and decoded from 20 bytes. A length above 64 gives a null name.
            this.name = nameLength > nameBytes.length
                    ? null
                    : Encoding.getUnicode().getString(nameBytes, 0, nameLength - 2);
        } else {
            this.name = null;
        }

        this.entryType = reader.readByte() & 0xFF;

        if (this.entryType == 0) {
            // Unused
            reader.getBaseStream().setPosition(readStartPos + 128);
            return;
        }

        this.colorFlag = reader.readByte() & 0xFF;

        this.leftSiblingId = reader.readUInt32();
        this.rightSiblingId = reader.readUInt32();
        this.childId = reader.readUInt32();

        this.clsid = new Guid(reader.readBytes(16));

        this.createdTime = reader.readUInt32();
        this.modifiedTime = reader.readInt64();
        this.modifiedTimeHigh = reader.readInt64();

        this.startSector = reader.readUInt32();
        this.streamSize = (reader.readUInt32() & 0xFFFFFFFFL);

        // The last four bytes of the record are read and discarded, which completes the 128 bytes.
        reader.readInt32();
    }

    /**
     * Always writes 128 bytes. A null or empty name writes 64 zero bytes and a length of 0.
     */
    void writeTo(BinaryWriter writer) {
        byte[] nameBytes = new byte[64];
        int nameLength = 0;

        if (StreamUtils.isNotEmpty(this.name)) {
            byte[] nameString = Encoding.getUnicode().getBytes(this.name);

            // The 62-byte limit keeps two zero bytes free for the terminator in the 64-byte field.
            // Longer names throw InvalidOperationException before anything is written.
            if (nameString.length > 62) {
                throw new InvalidOperationException(StringUtil.format(StringDecoder.decodeString(new byte[]{}),
                        new Object[]{this.name}));
            }

            Array.copy(Array.boxing(nameString), 0, Array.boxing(nameBytes), 0, nameString.length);
            // The stored length includes the terminator, matching the reader's nameLength - 2.
            nameLength = nameString.length + 2;
        }

        writer.write(nameBytes);
        writer.writeUInt16(nameLength);

        writer.writeByte((byte) this.entryType);
        writer.writeByte((byte) this.colorFlag);

        writer.writeUInt32(this.leftSiblingId & 0xFFFFFFFFL);
        writer.writeUInt32(this.rightSiblingId & 0xFFFFFFFFL);
        writer.writeUInt32(this.childId & 0xFFFFFFFFL);

        writer.write(this.clsid.toBytes());

        writer.writeUInt32(this.createdTime & 0xFFFFFFFFL);
        writer.writeUInt64(this.modifiedTime);
        writer.writeUInt64(this.modifiedTimeHigh);
        writer.writeUInt32(this.startSector & 0xFFFFFFFFL);
        writer.writeUInt32(this.streamSize);

        // Four zero bytes fill the tail that the reader skips.
        writer.writeInt32(0);
    }
}
