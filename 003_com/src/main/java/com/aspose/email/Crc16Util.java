/*
 * Bitwise 16-bit CRC helpers plus big-endian integer reads and writes, used for checksums and the
 * header layout. Each CRC routine shifts data bits in, most significant bit first, at the low end
 * of a 16-bit register, and XORs 4129 when a set bit leaves the top. A result is therefore final
 * only after two zero bytes are fed in, which crcOfTwoZeroBytes and the tail loop of crcOf both
 * do.
 */
package com.aspose.email;

class Crc16Util {
    /**
     * Finishes a running CRC by feeding it 16 zero bits.
     */
    static int crcOfTwoZeroBytes(int crc) {
        byte[] buf = new byte[2];
        return Crc16Util.crcUpdateRange(buf, 0, buf.length, crc);
    }

    /**
     * Feeds the same byte count times, so a run of repeated bytes needs no buffer; a count of 0
     * returns crc unchanged.
     */
    static int crcUpdateRepeated(byte value, int count, int crc) {
        int result;
        result = crc;
        int i = 0;
        while (i < count) {
            int bits = value;

            int j = 0;
            while (j < 8) {
                int msb = result & 65535 & 32768;
                result = (result & 65535) << 1;
                int bit = (bits & 255) >> 7;
                result |= bit;
                // Masking is needed only when a bit leaves the top; otherwise the shifted register
                // is already below 65536.
                if ((msb & 65535) != 0) {
                    result &= 65535;
                    result ^= 4129;
                }
                bits = (bits & 255) << 1;
                ++j;
            }

            ++i;
        }
        return result;
    }

    static int crcUpdateRange(byte[] buf, int offset, int length, int crc) {
        int result;
        result = crc;
        for (int i = offset; i < offset + length; ++i) {
            int bits = buf[i];
            for (int j = 0; j < 8; ++j) {
                int msb = result & 65535 & 32768;
                result = (result & 65535) << 1;
                int bit = (bits & 255) >> 7;
                result |= bit;

                if ((msb & 65535) != 0) {
                    result &= 65535;
                    result ^= 4129;
                }
                bits = (bits & 255) << 1;
            }

        }

        return result;
    }

    /**
     * Starts from 0 and appends the two zero bytes, so it equals crcUpdateRange from 0 followed by
     * crcOfTwoZeroBytes.
     */
    static int crcOf(byte[] buf, int length) {
        int result = 0;
        int i;
        for (i = 0; i < length; ++i) {
            int bits = buf[i];
            for (int j = 0; j < 8; ++j) {
                int msb = result & 65535 & 32768;
                result = (result & 65535) << 1;
                int bit = (bits & 255) >> 7;
                result |= bit;
                if ((msb & 65535) != 0) {
                    result &= 65535;
                    result ^= 4129;
                }
                bits = (bits & 255) << 1;
            }
        }

        // Shifts 16 zero bits through the register, with no data bit inserted.
        for (i = 0; i < 2; ++i) {
            for (int j = 0; j < 8; ++j) {
                int msb = result & 65535 & 32768;
                result = (result & 65535) << 1;
                if ((msb & 65535) != 0) {
                    result &= 65535;
                    result ^= 4129;
                }
            }
        }
        return result;

    }

    /**
     * Writes only the low 32 bits of value, big-endian, and returns 4 as the advance: 305419896
     * becomes 18, 52, 86, 120.
     */
    static int writeInt64(byte[] buf, int offset, long value) {
        buf[offset] = ((byte)(((int)((value & 4294967295L) & -16777216L) >> 24)));
        buf[offset + 1] = ((byte)(((int)((value & 4294967295L) & 16711680L) >> 16)));
        buf[offset + 2] = ((byte)(((int)((value & 4294967295L) & 65280L) >> 8)));
        buf[offset + 3] = ((byte)(((int)((value & 4294967295L) & 255L))));
        return 4;
    }

    /**
     * Writes the low 16 bits big-endian and returns 2 as the advance.
     */
    static int writeInt16(byte[] buf, int offset, int value) {
        buf[offset] = ((byte)(((value & 65535 & 65280) >> 8)));
        buf[offset + 1] = ((byte)((value & 65535 & 255)));
        return 2;
    }

    /**
     * Big-endian read of four bytes; a value with the top bit set comes back negative.
     */
    static int readInt32(byte[] buf, int offset) {
        return ((int)(((((((buf[offset] & 255) & 4294967295L) << 8 & 4294967295L | (buf[offset + 1] & 255) &
                4294967295L) << 8 & 4294967295L | (buf[offset + 2] & 255) & 4294967295L) << 8 & 4294967295L) | (buf[
                offset + 3] & 255) & 4294967295L)));
    }

    /**
     * Big-endian read of two bytes as an unsigned value from 0 to 65535.
     */
    static int readInt16(byte[] buf, int offset) {
        return ((int)((((buf[offset] & 255) & 4294967295L) << 8 & 4294967295L | (buf[offset + 1] & 255) &
                4294967295L) & 4294967295L));
    }
}
