package com.aspose.email.internal.fileio;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class ErrorMessages {

    private ErrorMessages() {
    }

    /**
     * Returns value itself, so null comes back as null.
     */
    static String get(String value) {
        return value;
    }
}
