package com.aspose.email;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class op$yl {

    private op$yl() {
    }

    static String p(String value) {
        // Returns value unchanged, so a null argument comes back as null.
        return value;
    }
}
