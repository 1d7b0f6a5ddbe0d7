package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded (bytes as ISO-8859-1 text).
 */
public final class InstantMessengerList$StringExtensions {

    private InstantMessengerList$StringExtensions() {
    }

    /**
     * Returns its argument unchanged, so null in gives null out.
     */
    public static String getString(String value) {
        return value;
    }

}
