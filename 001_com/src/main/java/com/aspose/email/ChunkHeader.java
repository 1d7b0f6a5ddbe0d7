/*
 * Parses and rebuilds a header made of a length byte, that many data bytes (1 to 63), a zero byte,
 * two big-endian 32-bit values, a 16-bit value, two more 32-bit values, and a 16-bit checksum over
 * everything before it. The parsing constructor checks the size, the range, the checksum and the
 * zero byte before storing any field. toBytes writes the same layout back and refreshes checksum.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;

class ChunkHeader implements Cloneable {
    public ChunkHeader() {
    }

    public ChunkHeader(final byte[] buffer) {
        // The smallest valid header, with one data byte, is 23 bytes.
        if (buffer.length < 23) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        final int length = TypeCasts.toInt(buffer[0], 6);
        // The header occupies 22 + length bytes.
        if (buffer.length - 22 < length) {
            throw new DecodingException(StringDecoder.decodeString(new byte[] {}));
        }
        if (63 < length || 1 > length) {
            throw new DecodingException(StringDecoder.decodeString(new byte[] {}));
        }
        // offset is the first byte after the data and the zero byte.
        final int offset = 2 + length;
        // The stored checksum must equal the checksum computed over the offset + 18 bytes in front
        // of it.
        final int ckhi = ChecksumUtil.crcOfBytes(buffer, offset + 18);
        final int ckcl = ChecksumUtil.readInt16BE(buffer, offset + 18);
        if (ckhi != ckcl) {
            throw new DecodingException(StringDecoder.decodeString(new byte[] {}));
        }
        if (0 != buffer[1 + length]) {
            throw new DecodingException(StringDecoder.decodeString(new byte[] {}));
        }
        this.dataLength = length;
        ArrayCopy.copyElements(Array.boxing(buffer), 1, Array.boxing(this.data = new byte[this.dataLength]), 0, this.dataLength);
        // mode reads index 1 + length, the byte that was required to be zero above.
        this.mode = (0xFF & buffer[this.dataLength + 1]);
        this.timestamp = ChecksumUtil.readInt32BE(buffer, offset);
        this.blockCount = ChecksumUtil.readInt32BE(buffer, 4 + offset);
        this.flags = (0xFFFF & ChecksumUtil.readInt16BE(buffer, 8 + offset));
        this.unpackedSize = ChecksumUtil.readInt32BE(buffer, 10 + offset);
        this.serial = ChecksumUtil.readInt32BE(buffer, 14 + offset);
        this.checksum = ckcl;
    }

    /**
     * A shallow clone plus its own copy of data.
     */
    public ChunkHeader copy() throws CloneNotSupportedException {
        ChunkHeader h = TypeCasts.castTo(super.clone(), ChunkHeader.class);
        h.data = TypeCasts.castTo(Array.boxing(this.data).deepClone(), byte[].class);
        return ChunkHeader.class.cast(h);
    }

    public byte[] toBytes() {
        int index = 0;
        // 22 + dataLength bytes, the same layout the constructor parses.
        final byte[] buffer = new byte[1 + this.getDataLength() + 1 + 4 + 4 + 2 + 4 + 4 + 2];
        buffer[index++] = (byte) this.dataLength;
        ArrayCopy.copyElements(Array.boxing(this.data), 0, Array.boxing(buffer), index, this.dataLength);
        index += this.getDataLength();
        buffer[index++] = (byte) this.mode;
        index += ChecksumUtil.writeInt32BE(buffer, index, (long) this.timestamp);
        index += ChecksumUtil.writeInt32BE(buffer, index, (long) this.blockCount);
        index += ChecksumUtil.writeInt16BE(buffer, index, this.flags);
        index += ChecksumUtil.writeInt32BE(buffer, index, this.unpackedSize);
        index += ChecksumUtil.writeInt32BE(buffer, index, this.serial);
        // The checksum is recomputed over the written bytes and stored back in the field.
        this.checksum = ChecksumUtil.crcOfBytes(buffer, index);
        index += ChecksumUtil.writeInt16BE(buffer, index, this.checksum);
        return buffer;
    }

    public long getUnpackedSize() {
        return this.unpackedSize;
    }

    public int getDataLength() {
        return this.dataLength;
    }

    public long getSerial() {
        return this.serial;
    }

    private int dataLength;
    private byte[] data;
    private int mode;
    private int timestamp;
    private int blockCount;
    private int flags;
    private long unpackedSize;
    private long serial;
    private int checksum;
}
