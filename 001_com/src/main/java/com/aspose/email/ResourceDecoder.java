/*
 * Turns byte arrays into strings by XOR-ing them with a 20-byte key and decoding with a fixed
 * charset. The key is read once in the static initializer from a class resource after skipping a
 * fixed number of bytes. Any failure there becomes an IllegalAccessError during class
 * initialization.
 */
package com.aspose.email;

import java.io.InputStream;
import java.nio.charset.Charset;

class ResourceDecoder {
    private static final Charset charset = Charset.forName(ESearchOptions$MapiMessageParseException.decrypt(""));
    private static final byte[] key;

    static {
        key = loadKey();
    }

    static String decodeString(byte[] encrypted) {
        // The caller's array is changed in place; applying the XOR twice restores it.
        xorInPlace(encrypted);
        return new String(encrypted, charset);
    }

    private static byte[] loadKey() {
        byte[] ret = new byte[20];
        try {
            InputStream stream = ResourceDecoder.class.getResourceAsStream(new String(new byte[]{}, charset));
            try {
                stream.skip(163724);
                stream.read(ret);
            } finally {
                stream.close();
            }
        } catch (Exception e) {
            throw new IllegalAccessError();
        }
        return ret;
    }

    private static void xorInPlace(byte[] b) {
        for (int i = 0; i < b.length; i++) {
            b[i] ^= key[i % key.length];
        }
    }
}
