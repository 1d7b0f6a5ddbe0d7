package com.aspose.email.internal.reply;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class m$av {

    private m$av() {
    }

    /**
     * Returns value unchanged, so a null argument comes back as null.
     */
    static String p(String value) {
        return value;
    }
}
