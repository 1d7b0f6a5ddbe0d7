package com.aspose.email;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class ExceptionMessages {

    private ExceptionMessages() {
    }

    /**
     * Every method here returns its argument unchanged, null included.
     */
    static String getMessage(String value) {
        return value;
    }

    static String get(String value) {
        return value;
    }

    static String decode(String value) {
        return value;
    }

    static String lookup(String value) {
        return value;
    }
}
