package com.aspose.email.internal.crypto;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class b$p {

    private b$p() {
    }

    /**
     * Returns the argument itself, so null in means null out.
     */
    static String U(String value) {
        return value;
    }
}
