package com.aspose.email.internal.encoding;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class MessageStrings {

    private MessageStrings() {
    }

    /**
     * Returns value itself, as decode does; null comes back as null.
     */
    static String decrypt(String value) {
        return value;
    }

    static String decode(String value) {
        return value;
    }
}
