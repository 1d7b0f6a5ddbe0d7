package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded (bytes as ISO-8859-1 text).
 */
public final class QuotedStrings {

    private QuotedStrings() {
    }

    public static String unquote(Object value) {
        // A byte array becomes one char per byte. Anything else goes through String.valueOf, so
        // null gives the text "null".
        return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.ISO_8859_1) : String.valueOf(value);
    }

}
