package com.aspose.email.internal.reply;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class f$t {

    private f$t() {
    }

    /**
     * Returns value unchanged, so a null argument comes back as null.
     */
    static String pc(String value) {
        return value;
    }
}
