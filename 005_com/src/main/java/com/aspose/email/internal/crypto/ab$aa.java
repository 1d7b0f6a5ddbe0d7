package com.aspose.email.internal.crypto;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class ab$aa {

    private ab$aa() {
    }

    /**
     * Returns value itself, so null gives null.
     */
    static String z(String value) {
        return value;
    }
}
