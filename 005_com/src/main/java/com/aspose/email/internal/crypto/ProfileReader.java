/*
 * Parses a colour profile held in memory. open reads the whole stream into a ByteReader, then
 * readHeader fills the ProfileHeader and records the tag table as entries holding kind, start and
 * end. Tag bodies are parsed only when getTag asks for one, so getTag on an unloaded tag needs the
 * reader between open and close. loadTag builds each tag from its own type signature. For grid
 * tags under the A2B and B2A kinds, it also sets the input and output spaces from the header.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.crypto2.ByteReader;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.Stream;

public class ProfileReader {
    private ByteReader reader;
    private ProfileHeader header;
    /**
     * TagEntry objects in file order, each loading its Tag on first request.
     */
    private ArrayList tags;


    public ProfileReader() {
        this.reader = null;
        this.header = new ProfileHeader();
        this.tags = new ArrayList();
    }


    public void open(Stream stream) {
        this.reader = new ByteReader(readAll(stream));
        readHeader();
    }


    /** The profile's bytes, from the stream's position to its end. */
    private static byte[] readAll(Stream stream) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        // Copies in 8192-byte chunks until read returns zero or less.
        while ((count = stream.read(buffer, 0, buffer.length)) > 0) {
            bytes.write(buffer, 0, count);
        }
        return bytes.toByteArray();
    }


    public void close() {
        this.reader = null;
    }


    private void readHeader() {
        // Fields are read in order with no seeking. Six 32-bit values take 24 bytes and the date
        // parts 12, the fields reach creator's end at byte 84, and the 16-byte id and 28 reserved
        // bytes then end at byte 128.
        this.header.fileSize = reader.readUInt32();
        this.header.cmmType = reader.readUInt32();
        this.header.version = reader.readUInt32();
        this.header.deviceClass = (int) (reader.readUInt32() & 0xFFFFFFFFL);
        this.header.colorSpace = (int) (reader.readUInt32() & 0xFFFFFFFFL);
        this.header.connectionSpace = (int) (reader.readUInt32() & 0xFFFFFFFFL);

        this.header.dateTime.first = reader.readUInt16();
        this.header.dateTime.second = reader.readUInt16();
        this.header.dateTime.third = reader.readUInt16();
        this.header.dateTime.fourth = reader.readUInt16();
        this.header.dateTime.fifth = reader.readUInt16();
        this.header.dateTime.sixth = reader.readUInt16();

        this.header.signature = reader.readUInt32();
        this.header.platform = reader.readUInt32() & 0xFFFFFFFFL;
        this.header.flags = reader.readUInt32() & 0xFFFFFFFFL;
        this.header.deviceManufacturer = reader.readUInt32();
        this.header.deviceModel = reader.readUInt32();
        this.header.deviceAttributes = reader.readInt64();
        this.header.renderingIntent = (int) (reader.readUInt32() & 0xFFFFFFFFL);

        // illuminant values are 16.16 fixed point
        this.header.illuminant.x = (reader.readUInt32() & 0xFFFFFFFFL) / 65536.0f;
        this.header.illuminant.y = (reader.readUInt32() & 0xFFFFFFFFL) / 65536.0f;
        this.header.illuminant.z = (reader.readUInt32() & 0xFFFFFFFFL) / 65536.0f;

        this.header.creator = reader.readUInt32();
        this.header.profileId = reader.readBytes(16);
        this.header.reserved = reader.readBytes(28);

        // the profile file signature must be 'acsp'
        if (this.header.signature != 1633907568L) {
            throw new InvalidHeaderException();
        }

        this.tags.clear();
        TagEntryInfo tagLine = new TagEntryInfo();
        long size = reader.readUInt32();

        // the tag table follows the 128-byte header and the 4-byte count, 12 bytes per entry
        long maxTags = ((this.header.fileSize & 0xFFFFFFFFL) - 132L) / 12L;
        // Example: fileSize 600 allows (600 - 132) / 12 = 39 entries. A fileSize under 132 makes
        // maxTags negative, Math.max lifts it to 0, and any nonzero count then throws.
        if ((size & 0xFFFFFFFFL) > Math.max(0L, maxTags)) {
            throw new InvalidHeaderException();
        }

        for (int i = 0; i < (size & 0xFFFFFFFFL); i++) {
            tagLine.kind = (int) (reader.readUInt32() & 0xFFFFFFFFL);
            tagLine.start = reader.readUInt32();
            tagLine.end = reader.readUInt32();
            this.tags.addItem(new TagEntry(tagLine.copy()));
        }
    }


    public Tag getTag(int signature) {
        // Linear scan: with duplicate kinds the first entry wins, and an absent kind returns null.
        TagEntry t = null;

        for (Object item : this.tags) {
            TagEntry e = (TagEntry) item;

            if (e.info().kind == signature) {
                t = e;
                break;
            }
        }

        if (t == null) {
            return null;
        }

        // tags are read lazily on first access
        if (t.tag() == null) {
            loadTag(t);
        }

        return t.tag();
    }


    private void loadTag(TagEntry entry) {
        // The type signature is read first to choose the tag class, then the reader goes back to
        // start so read sees the tag from its first byte.
        this.reader.seek(entry.info().start);
        Tag tag = Tag.create((int) (this.reader.readUInt32() & 0xFFFFFFFFL));
        this.reader.seek(entry.info().start);
        tag.read(this.reader);

        switch (entry.info().kind) {
            // A2B0..A2B2: device space to connection space
            case 1093812784:
            case 1093812785:
            case 1093812786: {
                // Non-grid tags under these kinds are stored as read.
                if (tag instanceof GridTag) {
                    GridTag gridTag = (GridTag) tag;
                    gridTag.setDimensions(getHeader().colorSpace, getHeader().connectionSpace);
                }
                break;
            }
            // B2A0..B2A2: connection space to device space
            case 1110589744:
            case 1110589745:
            case 1110589746: {
                if (tag instanceof GridTag) {
                    GridTag gridTag = (GridTag) tag;
                    gridTag.setDimensions(getHeader().connectionSpace, getHeader().colorSpace);
                }
                break;
            }
        }

        entry.setTag(tag);
    }


    public ProfileHeader getHeader() {
        return this.header;
    }
}
