package com.aspose.email;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class CustomAttachmentStorage$FormatStrings {

    private CustomAttachmentStorage$FormatStrings() {
    }

    /**
     * All four methods return value unchanged; null comes back as null.
     */
    static String decode(String value) {
        return value;
    }

    static String get(String value) {
        return value;
    }

    static String getString(String value) {
        return value;
    }

    static String copyString(String value) {
        return value;
    }
}
