package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded (bytes as ISO-8859-1 text).
 */
public final class HiddenStringDecoder {

    private HiddenStringDecoder() {
    }

    public static String decode(byte[] value) {
        // ISO-8859-1 maps every byte to one char, so no byte is lost.
        return new String(value, StandardCharsets.ISO_8859_1);
    }

}
