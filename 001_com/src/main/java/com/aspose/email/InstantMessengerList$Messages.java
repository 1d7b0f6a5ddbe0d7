package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded (bytes as ISO-8859-1 text).
 */
public final class InstantMessengerList$Messages {

    private InstantMessengerList$Messages() {
    }

    /**
     * Both lookups return their argument unchanged, so null gives null.
     */
    public static String get(String value) {
        return value;
    }

    public static String getMessage(String value) {
        return value;
    }

}
