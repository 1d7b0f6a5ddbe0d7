/*
 * Holds a compound file's sector allocation table as a list of 32-bit entries and moves it between
 * that list and the underlying stream. readBlocks follows the table's sector chain for as many
 * sectors as the geometry's fatSectorCount gives and appends every entry of each sector.
 * writeBlocks writes the entries at the stream's current position and adds marker entries for the
 * sectors the table and any DIFAT sectors occupy. It then stores the resulting sector count back
 * into the shared geometry and writes the sector chain.
 */
package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.diagnostics.Debug;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class BlockStreamTable extends StreamBackedUintList {
    private Stream stream;
    private CompoundFileHeader geometry;

    /**
     * Initializes a new instance of the <see cref="BlockStreamTable"/> class.
     * 
     * @param stream
     *            The stream.
     * @param geometry
     *            The geometry.
     */
    BlockStreamTable(Stream stream, CompoundFileHeader geometry) {
        this.stream = stream;
        this.geometry = geometry;
    }

    // Reads the table entries from every sector of the table's sector chain.
    void readBlocks() {
        StreamBackedUintList sectorChain = SectorChains.readChainIntoStream(this.stream, this.geometry);
        // One sector-sized buffer is reused for every sector, and the reader wraps that same
        // buffer, so each pass parses the bytes just read.
        byte[] buffer = new byte[this.geometry.getSectorSizer().getSectorSize()];
        BinaryReader stream2 = new BinaryReader(new MemoryStream(buffer), Encoding.getUnicode());
        long index = 0;
        for (; (index & 0xffffffffL) < this.geometry.fatSectorCount; index++) {
            this.stream.setPosition(this.geometry.getSectorSizer().getSectorOffset(sectorChain.getEntry(index), true));
            // A short read is reported only through Debug.fail, not through an exception.
            if (this.stream.read(buffer, 0, this.geometry.getSectorSizer().getSectorSize()) != this.geometry
                    .getSectorSizer().getSectorSize())
                Debug.fail(ResourceDecoder.decodeString(new byte[] {}));
            // The reader must be rewound, because parsing the previous sector left it at the end
            // of the buffer.
            stream2.getBaseStream().setPosition(0L);
            int num2 = 0;
            // Each sector yields getEntriesPerSector four-byte values; for example, a 512-byte
            // sector holds 128 of them.
            while (num2 < this.geometry.getSectorSizer().getEntriesPerSector()) {
                addItem(stream2.readUInt32());
                num2++;
            }
        }
    }

    // Writes the table entries, followed by the marker entries for the table's own sectors.
    void writeBlocks() {
        MemoryStream stream = super.toStream();
        BinaryWriter writer = new BinaryWriter(this.stream, Encoding.getUnicode());
        // The start sector is recorded before any bytes are written, so the chain written at the
        // end begins where the table data begins.
        long startPosition = this.geometry.getSectorSizer().getSectorIndex(this.stream.getPosition(), true);
        int size = super.size();
        // The table's own sectors need entries too: with 300 entries and 128 per sector,
        // ceil(300/128)=3 extra entries, and ceil(303/128)=3 marker entries.
        int fatMarkerCount = StreamUtils
                .roundUpDivide((size + StreamUtils.roundUpDivide(size, this.geometry.getSectorSizer().getEntriesPerSector())),
                        this.geometry.getSectorSizer().getEntriesPerSector());
        this.stream.write(stream.getBuffer(), 0, (int) stream.getLength());
        int index = 0;
        while (index < fatMarkerCount) {
            // In the compound file format, 0xFFFFFFFD marks a sector that holds the allocation
            // table itself.
            writer.writeUInt32(0xfffffffdL);
            index++;
        }
        int sectorCount = StreamUtils.roundUpDivide((size + fatMarkerCount),
                this.geometry.getSectorSizer().getEntriesPerSector());
        // The header has room for 109 table sector references, so only larger tables need extra
        // DIFAT sectors.
        if (sectorCount > 109) {
            // Example: 200 table sectors with 127 references per DIFAT sector give ceil(91/127)=1
            // DIFAT sector, marked with 0xFFFFFFFC in the loop below.
            int difatChainLength = StreamUtils
                    .roundUpDivide((sectorCount - 109), this.geometry.getSectorSizer().getDifatEntriesPerSector());
            index = 0;
            while (index < difatChainLength) {
                writer.writeUInt32(0xfffffffdL);
                index++;
            }
            index = 0;
            while (index < difatChainLength) {
                writer.writeUInt32(0xfffffffcL);
                index++;
            }
            // The count is recomputed because the DIFAT marker entries may push the table into one
            // more sector.
            sectorCount = StreamUtils.roundUpDivide((size + fatMarkerCount) + difatChainLength,
                    this.geometry.getSectorSizer().getEntriesPerSector());
        }
        // The final count is written into the shared geometry, which readBlocks later uses as its
        // loop bound.
        this.geometry.fatSectorCount = sectorCount;
        this.geometry.getSectorSizer().write(writer);
        SectorChains.writeSectorChain(this.stream, startPosition, sectorCount, this.geometry);
    }
}
