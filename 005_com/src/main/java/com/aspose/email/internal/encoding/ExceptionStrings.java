package com.aspose.email.internal.encoding;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class ExceptionStrings {

    private ExceptionStrings() {
    }

    static String decrypt(String value) {
        return value;
    }
}
