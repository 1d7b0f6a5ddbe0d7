/*
 * Parses and rebuilds a header laid out as a length byte, that many salt bytes, a zero byte, then
 * big-endian attributes, timestamp, flags, originalSize and extendedSize, followed by a CRC over
 * everything before it. Base64Decoder2 builds one from its gathered header bytes to learn the two
 * section sizes and can re-emit it with toBytes.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.runtime.BufferUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;

class CryptoHeader implements Cloneable {
    private int saltLength;
    private byte[] salt;
    private int version;
    private int attributes;
    private long originalSize;
    private long extendedSize;
    private int timestamp;
    private int flags;
    private int checksum;

    /**
     * For length 5: salt at bytes 1 to 5, the zero byte at 6, attributes at 7, timestamp at 11,
     * flags at 15, originalSize at 17, extendedSize at 21, and the CRC at 25, computed over bytes
     * 0 to 24.
     */
    public CryptoHeader(byte[] buf) {
        int length;
        if (buf.length < 23) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        length = TypeCasts.toInt(Byte.valueOf(buf[0]), 6);
        // The buffer must hold all 22 + length header bytes.
        if (buf.length - 22 < length) {
            throw new DecodeException(StringDecoder.decodeString(new byte[]{}));
        }

        if (63 < length || 1 > length) {
            throw new DecodeException(StringDecoder.decodeString(new byte[]{}));
        }
        // The CRC covers length + 20 bytes, and the stored value sits right after them.
        int crc = Crc16Util.crcOf(buf, length + 18 + 2);
        int lastTwoBytes = Crc16Util.readInt16(buf, length + 18 + 2);
        if (crc != lastTwoBytes) {
            throw new DecodeException(StringDecoder.decodeString(new byte[]{}));
        }

        // The byte after the salt must be zero, so a parsed header's version is 0.
        if (buf[1 + length] != 0) {
            throw new DecodeException(StringDecoder.decodeString(new byte[]{}));
        }

        this.saltLength = length;
        this.salt = new byte[length];
        BufferUtil.blockCopy(Array.boxing(buf), 1, Array.boxing(this.salt), 0, this.saltLength);
        this.version = buf[this.saltLength + 1] & 255;
        this.attributes = Crc16Util.readInt32(buf, length + 2);
        this.timestamp = Crc16Util.readInt32(buf, length + 2 + 4);
        this.flags = Crc16Util.readInt16(buf, length + 2 + 4 + 4) & 65535;
        this.originalSize = Crc16Util.readInt32(buf, length + 2 + 4 + 4 + 2);
        this.extendedSize = Crc16Util.readInt32(buf, length + 2 + 4 + 4 + 2 + 4);
        this.checksum = lastTwoBytes;
    }

    public CryptoHeader() {

    }


    /**
     * The salt array is duplicated so the copy does not share it.
     */
    public CryptoHeader copy() throws CloneNotSupportedException {
        CryptoHeader result = TypeCasts.castTo(super.clone(), CryptoHeader.class);
        result.salt = TypeCasts.castTo(Array.boxing(this.salt).deepClone(), byte[].class);
        return result;
    }

    public byte[] toBytes() {
        // saltLength + 22 bytes, the same layout the parsing constructor reads.
        int i = this.getSaltLength() + 1 + 1 + 4 + 4 + 2 + 4 + 4 + 2;
        byte[] buf = new byte[i];
        int index = 0;
        byte lengthPrefix = (byte)this.saltLength;
        buf[index++] = lengthPrefix;
        BufferUtil.blockCopy(Array.boxing(this.salt), 0, Array.boxing(buf), index, this.saltLength);
        index = index + this.getSaltLength();
        buf[index++] = (byte)this.version;
        index += Crc16Util.writeInt64(buf, index, this.attributes);
        index += Crc16Util.writeInt64(buf, index, this.timestamp);
        index += Crc16Util.writeInt16(buf, index, this.flags);
        index += Crc16Util.writeInt64(buf, index, this.originalSize);
        index += Crc16Util.writeInt64(buf, index, this.extendedSize);
        // The CRC is recomputed over the bytes written so far and also replaces the checksum
        // field.
        this.checksum = Crc16Util.crcOf(buf, index);
        index += Crc16Util.writeInt16(buf, index, this.checksum);
        return buf;

    }

    public long getOriginalSize() {
        return this.originalSize;
    }

    public int getSaltLength() {
        return this.saltLength;
    }

    public long getExtendedSize() {
        return this.extendedSize;
    }

}
