package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * Hidden strings are handed back as given (bytes as ISO-8859-1 text), undecoded.
 * Also reads a name out of a resource record (see ByteStringReader): length-prefixed labels ending with a zero
 * byte; the cursor (offset[0]) moves past it and the remaining count (length[0]) shrinks.
 */
public final class StringDecoder {

    /**
     * No instances: the class has only static helpers.
     */
    private StringDecoder() {
    }

    public static String decodeString(byte[] value) {
        // ISO-8859-1 maps each byte to the char of the same value, so no byte is lost, replaced or
        // rejected.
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
        return ByteStringReader.readString(buffer, offset, length);
    }
}
