/*
 * Computes a running CRC-32 value with the reflected polynomial 0xEDB88320, using a 256-entry
 * lookup table built once when the class loads. Each update call folds bytes into crc and adds
 * their count to length.
 */
package com.aspose.email.internal.lzw;

import com.aspose.email.system.exceptions.ArgumentException;

class Crc32 {
    private static final long[] crcTable = new long[256];
    private long length;
    private long crc;

    // Builds the CRC32 lookup table.
    static {
        final long crc32Polynomial = 0xEDB88320L;

        for (long n = 0; com.aspose.email.internal.types.TypeCasts.valueOf(n, 10) < 256; n++) {
            long value = n;
            for (long k = 8; com.aspose.email.internal.types.TypeCasts.valueOf(k, 10) > 0; k--) {
                // Over eight shifts, a low bit of 1 means the polynomial is xored in after
                // shifting, so entry 0 stays 0.
                if (com.aspose.email.internal.types.TypeCasts.castToLong(Long.valueOf(com.aspose.email.internal.types.TypeCasts.castToLong(Long.valueOf(value), 10) & 1L), 10) == 1L) {
                    value = com.aspose.email.internal.types.TypeCasts.valueOf(com.aspose.email.internal.types.TypeCasts.valueOf(com.aspose.email.internal.types.TypeCasts.valueOf(value, 10) >> 1, 10) ^ com.aspose.email.internal.types.TypeCasts.valueOf(crc32Polynomial, 10), 10);
                } else {
                    value = com.aspose.email.internal.types.TypeCasts.valueOf(com.aspose.email.internal.types.TypeCasts.valueOf(value, 10) >> 1, 10);
                }
            }
            crcTable[(int) n] = value;
        }
    }

    public void update(byte[] buffer, int offset, int length) {
        if (buffer == null) {
            throw new ArgumentException(StringDecryptor.decrypt(""));
        }
        for (int i = 0; i < length; i++) {
            // The low byte of crc xor the input byte, masked to 0 to 255 so negative bytes work,
            // picks the table entry.
            crc = (crc >> 8) ^ crcTable[(int) (buffer[offset + i] & 0xff ^ crc & 0xff)];
        }
        this.length += (long) length;
    }
}
