package com.aspose.email.internal.globalization;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class ResourceStrings {

    private ResourceStrings() {
    }

    static String get(String value) {
        return value;
    }

    static String getString(String value) {
        return value;
    }
}
