package com.aspose.email.internal.crypto;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class am$x {

    private am$x() {
    }

    /**
     * Returns value itself, so null gives null.
     */
    static String B(String value) {
        return value;
    }
}
