package com.aspose.email;

/**
 * Recognises the 128-byte MacBinary header in front of an attachment's data.
 */
public class MacBinaryUtil {

    public static boolean isMacBinaryHeader(byte[] header) {
        // Fewer than 128 bytes cannot hold the header.
        if (header == null || header.length < 128) {
            return false;
        }
        // version byte, and the two zero filler bytes of the header
        if (header[0] != 0 || header[74] != 0 || header[82] != 0) {
            return false;
        }
        int nameLength = header[1] & 0xFF;
        // The file name must be 1 to 63 bytes long.
        if (nameLength < 1 || nameLength > 63) {
            return false;
        }
        long dataLength = readInt(header, 83);
        long resourceLength = readInt(header, 87);
        // Both fork lengths are big-endian 4-byte values at offsets 83 and 87. Values with the top
        // bit set are rejected.
        return dataLength >= 0 && dataLength <= 0x7FFFFFFFL && resourceLength >= 0 && resourceLength <= 0x7FFFFFFFL;
    }

    private static long readInt(byte[] b, int offset) {
        return ((long) (b[offset] & 0xFF) << 24) | ((b[offset + 1] & 0xFF) << 16) | ((b[offset + 2] & 0xFF) << 8) | (b[offset + 3] & 0xFF);
    }
}
