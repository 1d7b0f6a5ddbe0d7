package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * Hidden strings are handed back as given (bytes as ISO-8859-1 text), undecoded.
 * Also reads a length-prefixed string out of a binary token: a 7-bit encoded length, then that many
 * UTF-8 bytes; the cursor (offset[0]) moves past it and the remaining count (length[0]) shrinks.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decodeString(byte[] value) {
        return new String(value, StandardCharsets.ISO_8859_1);
    }

    public static String decodeString(String value) {
        return value;
    }

    /** Reads the string at offset[0] of the token (see the class comment). */
    public static String decode(byte[] buffer, int[] offset, int[] length) {
        return readString(buffer, offset, length);
    }

    public static String readString(byte[] buffer, int[] offset, int[] length) {
        int count = 0;
        int shift = 0;
        while (true) {
            if (length[0] <= 0) {
                throw new IllegalArgumentException();
            }
            int b = buffer[offset[0]] & 0xFF;
            offset[0]++;
            length[0]--;
            count |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
            shift += 7;
            if (shift > 28) {
                throw new IllegalArgumentException();
            }
        }
        if (count < 0 || count > length[0]) {
            throw new IllegalArgumentException();
        }
        String s = new String(buffer, offset[0], count, StandardCharsets.UTF_8);
        offset[0] += count;
        length[0] -= count;
        return s;
    }
}
