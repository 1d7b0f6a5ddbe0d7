package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * A growing buffer of bytes; text is appended one byte per character (the header line is ASCII text).
 */
class ByteBuilder {

    private byte[] buffer = new byte[256];

    private int length;

    ByteBuilder() {
    }

    private void ensure(int extra) {
        if (length + extra > buffer.length) {
            // The buffer grows to twice its size or to exactly what is needed, whichever is
            // larger. With 250 of 256 bytes used, appending 10 gives 512 and appending 600 gives
            // 850.
            byte[] grown = new byte[Math.max(buffer.length * 2, length + extra)];
            System.arraycopy(buffer, 0, grown, 0, length);
            buffer = grown;
        }
    }

    void append(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, buffer, length, bytes.length);
        length += bytes.length;
    }

    void append(String text) {
        append(text, 0, text.length());
    }

    void append(String text, int start, int count) {
        // ISO-8859-1 maps each char to one byte, and chars above U+00FF become '?'.
        append(text.substring(start, start + count).getBytes(StandardCharsets.ISO_8859_1));
    }

    /** The bytes appended so far start at index 0 of this array; it may be longer than length(). */
    byte[] getBuffer() {
        return buffer;
    }

    int length() {
        return length;
    }

    void clear() {
        // The array is kept and only the length resets, so old bytes stay past length().
        length = 0;
    }
}
