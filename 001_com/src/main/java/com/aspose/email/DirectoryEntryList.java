/*
 * Keeps directory entries indexed by sid and serializes them into a MemoryStream padded to whole
 * sectors.
 */
package com.aspose.email;

import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

class DirectoryEntryList extends List<DirectoryEntry> {
    DirectoryEntry getEntry(long sid) {
        // Only the low 32 bits of sid are used as the list index.
        int index = (int) (sid & 0xFFFFFFFFL);
        return super.get_Item(index);
    }

    DirectoryEntry tryGetEntry(long sid) {
        // Returns null instead of failing when sid is 0xFFFFFFFF (no entry) or lies past the end
        // of the list.
        if (sid != 0xFFFFFFFFL && ((sid & 0xFFFFFFFFL) >= 0) && ((sid & 0xFFFFFFFFL) < size())) {
            return this.getEntry(sid);
        }

        return null;
    }

    MemoryStream toStream(SectorSize sectorSize) {
        MemoryStream stream = new MemoryStream();
        BinaryWriter writer = new BinaryWriter(stream, Encoding.getUnicode());

        for (long sid = 0; ((sid & 0xFFFFFFFFL) < this.size()); sid++) {
            this.getEntry(sid).writeTo(writer);
        }

        final DirectoryEntry entry = new DirectoryEntry();
        // Pads with default unused entries of 128 bytes each until the length is a whole number of
        // sectors. For example, 6 entries (768 bytes) with 512-byte sectors get two padding
        // entries and reach 1024. An empty list yields an empty stream.
        while ((stream.getLength() % sectorSize.getSize()) != 0) {
            entry.writeTo(writer);
        }
        return stream;
    }
}
