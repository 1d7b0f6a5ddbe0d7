/*
 * Reads and writes the list of FAT sector numbers of a compound file. The first 109 entries live
 * in the header at byte offset 76, and any further ones live in a chain of DIFAT sectors.
 * readChainIntoStream gathers all the entries into one MemoryStream. writeSectorChain lays out
 * consecutive sector numbers and updates the header's DIFAT fields.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class SectorChains {
    static StreamBackedUintList readChainIntoStream(Stream stream, CompoundFileHeader std) {
        MemoryStream dataStream = new MemoryStream();
        byte[] buffer = new byte[std.getSectorSizer().getSize()];

        stream.setPosition(76);
        // At most 109 four-byte entries fit in the header, so 3 FAT sectors read 12 bytes and 200
        // read 436.
        int bytesToRead = 4 * DecimalMath.min(std.fatSectorCount, 109);
        stream.read(buffer, 0, bytesToRead);
        dataStream.write(buffer, 0, bytesToRead);
        long sector = std.firstDifatSector;

        for (int chainBlock = 0; chainBlock < std.difatSectorCount; chainBlock++) {
            stream.setPosition(std.getSectorSizer().getSectorOffset(sector, true));
            stream.read(buffer, 0, std.getSectorSizer().getSize());
            bytesToRead = 4 * std.getSectorSizer().getEntriesPerSector();
            dataStream.write(buffer, 0, bytesToRead);
            // The four bytes after the entries hold the next DIFAT sector number, assembled
            // little-endian. This requires getEntriesPerSector to leave that slot inside the
            // buffer.
            sector = (buffer[bytesToRead] & 0xFF) | ((buffer[bytesToRead + 1] & 0xFF) << 8) | ((buffer[bytesToRead + 2] & 0xFF) << 16) | ((buffer[bytesToRead + 3] & 0xFF) << 24);
        }

        return new StreamBackedUintList(dataStream);
    }

    /**
     * Writes the sector numbers start, start+1 and so on, for length entries. The stream position
     * on entry is where the DIFAT sectors go, and it is restored after the header part is written.
     */
    static void writeSectorChain(Stream stream, long start, int length, CompoundFileHeader std) {
        long sector = start;
        BinaryWriter writer = new BinaryWriter(stream, Encoding.getUnicode());
        long position = stream.getPosition();

        stream.setPosition(76);
        int count = DecimalMath.min(length, 109);

        for (int i = 0; i < count; i++) {
            writer.writeUInt32(sector & 0xFFFFFFFFL);
            ++sector;
        }

        std.getSectorSizer().writePadding(writer);
        stream.setPosition(position);
        length -= count;

        if (length > 0) {
            // For example, with 127 entries per sector, a length of 300 puts 109 entries in the
            // header and 191 in two DIFAT sectors holding 127 and 64, so difatSectorCount ends at
            // 2.
            std.firstDifatSector = std.getSectorSizer().getSectorIndex(stream.getPosition(), true);
            std.difatSectorCount = 0;

            while (length > 0) {
                count = DecimalMath.min(length, std.getSectorSizer().getEntriesPerSector());

                for (int i = 0; i < count; i++) {
                    writer.writeUInt32(sector & 0xFFFFFFFFL);
                    ++sector;
                }

                std.getSectorSizer().writePadding(writer);
                length -= count;
                ++std.difatSectorCount;
                // Steps back over the last four bytes just written so the chain link overwrites
                // them. The link is the next sector's index, or 0xFFFFFFFE to end the chain.
                stream.setPosition(stream.getPosition() - 4);

                if (length > 0) {
                    writer.writeUInt32((std.getSectorSizer().getSectorIndex(stream.getPosition(), true) & 0xFFFFFFFFL) + 1 & 0xFFFFFFFFL);
                } else {
                    writer.writeUInt32(0xFFFFFFFEL);
                }
            }
        } else {
            // 0xFFFFFFFE records that there are no DIFAT sectors.
            std.firstDifatSector = 0xFFFFFFFEL;
            std.difatSectorCount = 0;
        }
    }
}
