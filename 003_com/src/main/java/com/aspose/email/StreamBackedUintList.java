/*
 * Holds unsigned 32-bit values that are read from or written to a stream as consecutive 4-byte
 * entries.
 */
package com.aspose.email;
import com.aspose.email.internal.binary.BinaryWriter;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class StreamBackedUintList extends ArrayList {

    StreamBackedUintList() {
    }

    StreamBackedUintList(Stream stream) {
        stream.setPosition(0);
        // Rewinds the stream first and counts only whole entries: a 10-byte stream gives 2
        // entries, and its last 2 bytes are never read.
        long entries = (int) stream.getLength() / 4;
        readEntries(stream, (int) entries);
    }

    void readEntries(Stream stream, int count) {

        com.aspose.email.internal.binary.BinaryReader reader = new com.aspose.email.internal.binary.BinaryReader(stream, Encoding.getUnicode());
        for (int i = 0; i < count; ++i) {
            this.addItem(reader.readUInt32());
        }
    }

    MemoryStream toStream() {
        MemoryStream stream = new MemoryStream();
        BinaryWriter writer = new BinaryWriter(stream, Encoding.getUnicode());
        // Writes every entry in list order; the returned stream is not rewound here.
        for (long i = 0; (i & 0xFFFFFFFFL) < this.size(); ++i) {
            writer.writeUInt32(getEntry(i) & 0xFFFFFFFFL);
        }
        return stream;
    }

    long getEntry(long index) {
        // The index is masked to unsigned 32 bits before the lookup, and each stored item is read
        // back as a Long.
        return ((Long) super.get_Item((int) (index & 0xFFFFFFFFL))).longValue();
    }

}
