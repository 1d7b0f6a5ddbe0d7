/*
 * Converts between sector numbers and byte offsets for a sector size that defaults to 512 bytes,
 * and pads a writer out to the next sector boundary.
 */
package com.aspose.email;
import com.aspose.email.internal.binary.BinaryWriter;

class SectorLayout {

    private int sectorSize = 512;  // Default Sector Size

    long toOffset(long sector, boolean withHeader) {
        if (withHeader) {
            // With a header, sector n starts one sector in, so with 512-byte sectors sector 2
            // starts at 1536. The mask reads the sector as an unsigned 32-bit number.
            return ((sector & 0xFFFFFFFFL) + 1) * this.getSectorSize();
        } else {
            // Without a header, the unit is a fixed 64-byte block whatever sectorSize is.
            return (sector & 0xFFFFFFFFL) * 64L;
        }
    }

    long toSector(long offset, boolean withHeader) {
        if (withHeader) {
            // Inverse of toOffset: offset 1536 gives 1536 / 512 - 1 = 2.
            return (offset / this.getSectorSize()) - 1;
        } else {
            return offset / 64L;
        }
    }

    void alignToSector(BinaryWriter writer) {
        while (writer.getBaseStream().getPosition() % (long) this.getSectorSize() != 0) {
            writer.writeUInt32(0xFFFFFFFFL);
        }
    }

    void setSectorSize(int sectorSize) {
        this.sectorSize = sectorSize;
    }

    int getSectorSize() {
        return this.sectorSize;
    }

    int getEntriesPerSector() {
        // Entries are 4 bytes each, so a 512-byte sector holds 128 and the last index is 127.
        return this.getSectorSize() / 4;
    }

    int getLastEntryIndex() {
        return this.getEntriesPerSector() - 1;
    }
}
