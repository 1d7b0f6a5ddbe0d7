package com.aspose.email.internal.reply;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class bs$ay {

    private bs$ay() {
    }

    /**
     * Returns value unchanged, so a null argument comes back as null.
     */
    static String f(String value) {
        return value;
    }
}
