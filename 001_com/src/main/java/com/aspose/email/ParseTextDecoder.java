package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded (bytes as ISO-8859-1 text).
 */
public final class ParseTextDecoder {

    private ParseTextDecoder() {
    }

    public static String decode(String value) {
        return value;
    }

}
