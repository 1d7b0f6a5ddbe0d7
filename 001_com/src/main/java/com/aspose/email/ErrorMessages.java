package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded (bytes as ISO-8859-1 text).
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String formatMessage(String value) {
        return value;
    }

    public static String get(String value) {
        return value;
    }

    public static String getMessage(String value) {
        return value;
    }

    public static String getString(String value) {
        return value;
    }

    public static String getText(String value) {
        return value;
    }

    public static String lookup(String value) {
        return value;
    }

    public static String message(byte[] value) {
        return new String(value, StandardCharsets.ISO_8859_1);
    }

    public static String text(String value) {
        return value;
    }

}
