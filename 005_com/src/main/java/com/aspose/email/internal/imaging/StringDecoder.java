package com.aspose.email.internal.imaging;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * Returns value itself, so null comes back as null.
     */
    static String decode(String value) {
        return value;
    }
}
