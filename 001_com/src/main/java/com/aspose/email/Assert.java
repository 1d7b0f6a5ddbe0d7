package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * Internal consistency checks: a failed condition is an error of the library's own state.
 */
public class Assert {

    public static void assertConditionMessage(boolean condition, byte[] message) {
        if (!condition) {
            // Each byte becomes one character under ISO-8859-1, so any byte array decodes without
            // error.
            throw new IllegalStateException(new String(message, StandardCharsets.ISO_8859_1));
        }
    }

    public static void assertConditionMessage(boolean condition, String message) {
        if (!condition) {
            // A null message gives an exception with a null message.
            throw new IllegalStateException(message);
        }
    }
}
