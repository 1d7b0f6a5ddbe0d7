package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded (bytes as ISO-8859-1 text).
 */
public final class ErrorTextDecoder {

    private ErrorTextDecoder() {
    }

    public static String S(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }

    public static String getText(String value) {
        return value;
    }

}
