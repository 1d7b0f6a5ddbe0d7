package com.aspose.email.internal.crypto;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class aq$d {

    private aq$d() {
    }

    /**
     * Returns the argument itself; a null argument gives null.
     */
    static String B(String value) {
        return value;
    }
}
