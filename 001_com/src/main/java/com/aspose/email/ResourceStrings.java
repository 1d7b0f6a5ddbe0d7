package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded (bytes as ISO-8859-1 text).
 */
public final class ResourceStrings {

    private ResourceStrings() {
    }

    /**
     * All four methods return their argument unchanged; null stays null.
     */
    public static String S(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }

    public static String get(String value) {
        return value;
    }

    public static String getString(String value) {
        return value;
    }

}
