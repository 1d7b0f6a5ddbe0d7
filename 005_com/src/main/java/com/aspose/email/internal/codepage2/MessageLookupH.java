package com.aspose.email.internal.codepage2;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class MessageLookupH {

    private MessageLookupH() {
    }

    /**
     * Both get and lookup return their argument itself, so null stays null.
     */
    static String get(String value) {
        return value;
    }

    static String lookup(String value) {
        return value;
    }
}
